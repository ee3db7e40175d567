/*
 * Compares the last visible row of a LinearLayoutManager with its item count to decide when to
 * load more.
 */
package com.galvoza.plink.scroller;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Tells whether a list has been scrolled to within a few rows of its end, where the next page
 * should load.
 */
public class LinearLayoutManagerLoadPredicate {

    private static final int THRESHOLD = 3;

    private final LinearLayoutManager layoutManager;

    /**
     * A null layout manager never asks for a load.
     */
    public LinearLayoutManagerLoadPredicate(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public boolean shouldLoad() {
        // E.g. with 20 items it loads once row 16 is visible; an empty list gives a bound of -4,
        // which the -1 from findLastVisibleItemPosition passes.
        return layoutManager != null
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1 - THRESHOLD;
    }
}
