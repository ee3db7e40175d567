/*
 * Receives detail-section expand and collapse notices from HomeRecordLayout and HomeStatLayout.
 */
package com.galvoza.plink.ui.home.view;

public interface OnHomeLayoutViewCallback {
    void onDetailViewExpanded();
    void onDetailViewCollapsed();
}
