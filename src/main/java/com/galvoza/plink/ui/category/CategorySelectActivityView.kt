/*
 * Callbacks the category-selection presenter uses to set the menu, fill the list, show errors and
 * navigate.
 */
package com.galvoza.plink.ui.category

import com.galvoza.plink.model.category.Category
import com.galvoza.plink.mvp.view.MVPView

interface CategorySelectActivityView : MVPView {
    fun initMenu(categorySelectMode: Int)
    fun setCategoryList(categoryLists: List<Category>)
    fun showErrorView()
    fun goHomeActivity()
    fun showSaveComplete()
}
