package com.galvoza.plink.ui.category;

/**
 * Called after a cell toggles, once its model flag and check mark are updated.
 */
public interface OnCategoryItemSelectChange {
    /**
     * 아이템 선택 상태가 바뀌었을 때 호출된다
     */
    void onItemSelectChanged();
}
