/*
 * A ViewPager that pages vertically. Each touch event has its x and y swapped, scaled to the
 * view's aspect ratio, before the stock horizontal logic sees it. SlideFadeTransformer cancels the
 * stock sideways slide of each page and moves it vertically instead. The scroll-capability queries
 * are swapped in the same way.
 */
package com.galvoza.plink.ui.widget.verticalviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // The pager's horizontal scroll ability is reported as vertical, since the swapped events
        // make horizontal paging serve as vertical paging.
        return super.canScrollHorizontally(direction);
    }

    private void setup() {
        setPageTransformer(true, new SlideFadeTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(transformTouchEvent(event));
        // Swapping a second time restores the caller's coordinates, because the mapping is its own
        // inverse.
        transformTouchEvent(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(transformTouchEvent(event));
        transformTouchEvent(event);
        return handled;
    }

    private MotionEvent transformTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        // In a 1080 by 1920 view, a touch at (108, 1536) becomes (864, 192), and applying the
        // mapping again gives (108, 1536) back.
        float x = event.getY() / height * width;
        float y = event.getX() / width * height;

        event.setLocation(x, y);

        return event;
    }

    static final class SlideFadeTransformer implements PageTransformer {
        private SlideFadeTransformer() {}

        @Override
        public void transformPage(View page, float position) {
            int width = page.getWidth();
            int height = page.getHeight();

            if (position < -1) { // [-Infinity,-1)
                page.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                page.setAlpha(1);

                // Counteract the default swipe
                page.setTranslationX(width * -position);

                // Move the page vertically instead
                page.setTranslationY(position * height);

            } else { // (1,+Infinity]
                page.setAlpha(0);
            }
        }
    }
}
