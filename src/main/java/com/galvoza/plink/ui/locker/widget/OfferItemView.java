/*
 * Fills one locker list row from either of two ad offer models by writing the title, description,
 * completion text and star rating, and choosing which icon and banner images to show. Each bind
 * overload reads its model, hides the icon or banner view when there is nothing to load, and
 * passes the chosen URL to PicassoUtils. The IronSource path picks creatives by filter and by type
 * order. The MiniMob path loads its banner through a Target so it can set the scale type from the
 * bitmap's shape. The views are bound fields, so binding must be in place before either bind is
 * called.
 */
package com.galvoza.plink.ui.locker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.galvoza.plink.R;
import com.galvoza.plink.model.ironsource.Creative;
import com.galvoza.plink.model.ironsource.IronSourceAdItem;
import com.galvoza.plink.model.minimob.MiniMobOfferItem;
import com.galvoza.plink.utils.PicassoUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

import unnamed.OfferItemIconFilter;
import unnamed.OfferItemBannerFilter;

public class OfferItemView extends BaseLockerItemView {

    @BindView(R.id.text_ad_title) TextView textTitle;
    @BindView(R.id.text_description) TextView textDescription;
    @BindView(R.id.text_completion_type) TextView textCompletionType;
    @BindView(R.id.rating_star) RatingBar ratingBar;
    @BindView(R.id.image_icon) ImageView imageIcon;
    @BindView(R.id.image_banner) ImageView imageBanner;
    // Picasso holds a Target weakly; this keeps the one loading alive.
    private Target imageTarget;


    public OfferItemView(@NonNull Context context) {
        super(context);
    }

    public OfferItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OfferItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OfferItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_locker_item_offer;
    }

    public void bind(@NonNull IronSourceAdItem adItem, @NonNull Picasso picasso) {

        // setup description text
        textTitle.setText(adItem.getTitle());
        textDescription.setText(adItem.getDescription());
        // A null completion text becomes an empty string, which also clears any text left from an
        // earlier bind of this view.
        textCompletionType.setText(Optional.fromNullable(adItem.getCompletionActionText()).or(StringUtils.EMPTY));

        // setup rating bar
        float rating;
        try {
            // The rating arrives as a string. A null becomes "0", "4.5" becomes 4.5f, and an
            // unparsable value such as "n/a" throws; that exception is caught, logged and replaced
            // by 0.
            rating = Float.valueOf(Optional.fromNullable(adItem.getRating()).or("0"));
        } catch (Exception e) {
            rating = 0;
            Timber.e(e);
        }
        ratingBar.setRating(rating);

        // setup image
        List<Creative> creatives = adItem.getCreatives();

        // Collections2.filter returns a live filtered view, so copying it into ArrayLists gives
        // lists that can be indexed and sorted without touching the model's list.
        List<Creative> iconCreatives = Lists.newArrayList(Collections2.filter(creatives, OfferItemIconFilter.getInstance()));
        List<Creative> bannerCreatives = Lists.newArrayList(Collections2.filter(creatives, OfferItemBannerFilter.getInstance()));

        // Sorts by type in reverse natural string order, so between types "banner1" and "banner2"
        // the "banner2" creative comes first and is the one shown.
        Collections.sort(bannerCreatives, new Ordering<Creative>() {
            @Override
            public int compare(Creative left, Creative right) {
                return right.getType().compareTo(left.getType());
            }
        });

        // Only the first icon creative in filtered order is used. With none, the icon view is set
        // to GONE so it takes no space.
        if (!iconCreatives.isEmpty()) {
            imageIcon.setVisibility(VISIBLE);
            PicassoUtils.load(picasso, imageIcon, iconCreatives.get(0).getUrl());
        } else {
            imageIcon.setVisibility(GONE);
        }


        // select first banner creative, hide the banner if there is none
        if (bannerCreatives.isEmpty()) {
            imageBanner.setVisibility(GONE);
        } else {
            imageBanner.setVisibility(VISIBLE);
            PicassoUtils.load(picasso, imageBanner, bannerCreatives.get(0).getUrl());
        }
    }

    /**
     * True only for a non-null creative whose type is exactly "icon"; StringUtils.equals also
     * returns false for a null type.
     */
    public static boolean isIconCreative(Creative creative) {
        return creative != null && StringUtils.equals(creative.getType(), "icon");
    }

    /**
     * True for a non-null creative whose type starts with "banner", such as "banner" or
     * "banner_wide".
     */
    public static boolean isBannerCreative(Creative creative) {
        return creative != null && creative.getType().startsWith("banner");
    }

    public void bind(@NonNull MiniMobOfferItem item, @NonNull Picasso picasso) {
        textTitle.setText(item.getAppTitle());
        textDescription.setText(item.getAppDescription());
        // This model has no completion text, so the text from an earlier bind is cleared.
        textCompletionType.setText("");
        // The quality score goes straight to the rating bar, with no parsing and no default.
        ratingBar.setRating(item.getQualityScore());


        // show the icon only if a link exists
        if (StringUtils.isEmpty(item.getAppIconLink())) {
            imageIcon.setVisibility(GONE);
        } else {
            imageIcon.setVisibility(VISIBLE);
            PicassoUtils.load(picasso, imageIcon, item.getAppIconLink());
        }

        // select first banner creative
        List<com.galvoza.plink.model.minimob.Creative> creatives = item.getCreatives();
        // Sorts in reverse natural order of getDimensions(), so the creative with the greatest
        // dimensions value comes first and its preview URL is loaded.
        Collections.sort(creatives, new Ordering<com.galvoza.plink.model.minimob.Creative>() {
            @Override
            public int compare(com.galvoza.plink.model.minimob.Creative left, com.galvoza.plink.model.minimob.Creative right) {
                return right.getDimensions().compareTo(left.getDimensions());
            }
        });
        if (creatives.isEmpty()) {
            imageBanner.setVisibility(GONE);
        } else {
            imageBanner.setVisibility(VISIBLE);
            // Loading into a Target rather than straight into the view lets the callback pick a
            // scale type from the bitmap's shape before showing it.
            PicassoUtils.load(picasso, creatives.get(0).getPreviewUrl(), imageTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // A bitmap wider than tall, e.g. 640x100, gets FIT_END, which scales it to fit
                    // and places it at the end. Square (300x300) and tall (200x400) bitmaps are
                    // center-cropped to fill the view.
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        imageBanner.setScaleType(ImageView.ScaleType.FIT_END);
                        imageBanner.setImageBitmap(bitmap);
                    } else if (bitmap.getWidth() == bitmap.getHeight()) {
                        imageBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageBanner.setImageBitmap(bitmap);
                    } else {
                        imageBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageBanner.setImageBitmap(bitmap);
                    }
                    // Requests a redraw of this row once the banner bitmap and scale type have
                    // changed.
                    invalidate();
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
        }
    }
}
