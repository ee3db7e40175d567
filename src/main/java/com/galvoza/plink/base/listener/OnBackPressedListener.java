/*
 * Declares the single back-key callback that a fragment implements to act on it.
 */
package com.galvoza.plink.base.listener;

/**
 * A fragment that handles the back key itself; its activity forwards onBackPressed to it.
 */
public interface OnBackPressedListener {
    void onBackPressed();
}
