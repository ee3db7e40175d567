/*
 * Static helpers that start Picasso loads into an ImageView or a Target after skipping null or
 * empty urls; loadLogo goes through the same ImageView path.
 */
package com.galvoza.plink.utils;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.apache.commons.lang3.StringUtils;

/**
 * Image loads through the shared Picasso. An empty or null url loads nothing, since Picasso
 * rejects an empty path.
 */
public class PicassoUtils {

    public static void load(Picasso picasso, ImageView imageView, String url) {
        // StringUtils.isEmpty is true only for null and ""; a url of spaces still reaches Picasso.
        if (!StringUtils.isEmpty(url)) {
            picasso.load(url).into(imageView);
        }
    }

    /**
     * Picasso keeps only a weak reference to the target, so the caller must keep it alive.
     */
    public static void load(Picasso picasso, String url, Target target) {
        if (!StringUtils.isEmpty(url)) {
            picasso.load(url).into(target);
        }
    }

    /**
     * Same behaviour as the ImageView load, with no placeholder or transformation of its own.
     */
    public static void loadLogo(Picasso picasso, ImageView imageView, String url) {
        load(picasso, imageView, url);
    }
}
