/*
 * Contract for the category-selection presenter: save chosen category ids, skip by saving all ids,
 * and report the selection mode.
 */
package com.galvoza.plink.ui.category

import com.galvoza.plink.mvp.presenter.ActivityPresenter

abstract class CategorySelectActivityPresenter : ActivityPresenter<CategorySelectActivityView>() {
    abstract fun saveCategorySelectItem(selectCategoryIds: List<Long>)
    abstract fun skipCategoruySelect(allCategoryIds: List<Long>)
    abstract fun getCategorySelectMode(): Int
}
