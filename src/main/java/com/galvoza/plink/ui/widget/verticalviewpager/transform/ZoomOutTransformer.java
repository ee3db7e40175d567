/*
 * Fades pages as they move vertically. Pages with a position between -1 and 0 are also shrunk, but
 * never below 90 percent.
 */
package com.galvoza.plink.ui.widget.verticalviewpager.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int w = view.getWidth();
        int h = view.getHeight();

        float alpha = 0;
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
        } else if (-1 < position && position < 0) {
            // At position -0.05 the scale is 0.95 and alpha is 0.95, and from -0.1 onwards the
            // scale stays at 0.9.
            float scale = Math.max(0.9f, 1 - Math.abs(position));
            float vertical = h * (1 - scale) / 2;
            float horizontal = w * (1 - scale) / 2;
            if (position < 0) {
                view.setTranslationX(horizontal - vertical / 2);
            } else {
                view.setTranslationX(-horizontal + vertical / 2);
            }
            view.setScaleX(scale);
            view.setScaleY(scale);
            alpha = position + 1;
        }
        view.setAlpha(alpha);

        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }
}
