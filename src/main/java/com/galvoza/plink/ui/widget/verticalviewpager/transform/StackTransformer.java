/*
 * Cancels the stock sideways slide. Only pages with a negative position move up, so a page at -0.5
 * shifts by half its height while the pages after it stay in place.
 */
package com.galvoza.plink.ui.widget.verticalviewpager.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

public class StackTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        view.setTranslationX(view.getWidth() * -position);
        float yPosition = 0;
        if (position < 0) {
            yPosition = position * view.getHeight();
        }
        view.setTranslationY(yPosition);
    }
}
