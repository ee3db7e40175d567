/*
 * Fades pages while sliding them vertically. The translations cancel the stock sideways move and
 * shift each page by its height times position. At position 0.25 alpha is 0.75, and at -1 or
 * beyond ±1 it is 0.
 */
package com.galvoza.plink.ui.widget.verticalviewpager.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        float alpha = 0;
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
        } else if (-1 < position && position < 0) {
            alpha = position + 1;
        }
        view.setAlpha(alpha);
        view.setTranslationX(view.getWidth() * -position);

        view.setTranslationY(position * view.getHeight());
    }
}
