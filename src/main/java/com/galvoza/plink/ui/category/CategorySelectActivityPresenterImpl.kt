/*
 * Drives the category-selection screen. onCreate reads the mode from the launching intent, loads
 * every category into the view and sets up the menu. Saving posts the chosen ids through the
 * member provider, then goes home or shows completion depending on the mode. All subscriptions
 * share one CompositeSubscription that onDestroy unsubscribes, so pending callbacks are cancelled
 * together.
 */
package com.galvoza.plink.ui.category

import android.app.Activity
import android.os.Bundle
import com.galvoza.plink.provider.CategoryProvider
import com.galvoza.plink.provider.MemberProvider
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class CategorySelectActivityPresenterImpl(private val activity: Activity,
                                          private val categoryProvider: CategoryProvider,
                                          private val memberProvider: MemberProvider) : CategorySelectActivityPresenter() {

    private val subscriptions = CompositeSubscription()

    // 1: initial selection, 2: editing from settings. Read at creation too, as the activity's
    // onInit asks for it before onCreate.
    private var categorySelectMode = activity.intent.getIntExtra("CATEGORY_SELECT", CategorySelectActivity.CATEGORY_MODE_REGISTER)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requires the intent to carry an extras bundle and throws otherwise, unlike the field
        // initializer, which falls back to CATEGORY_MODE_REGISTER.
        categorySelectMode = activity.intent.extras!!.getInt("CATEGORY_SELECT", CategorySelectActivity.CATEGORY_MODE_REGISTER)


        // On failure the error is logged and the error view is shown in place of the list.
        subscriptions.add(
                categoryProvider.getAllCategoryList(
                        Action1 { categories ->
                            view?.setCategoryList(categories)
                        },
                        Action1 { throwable ->
                            Timber.e(throwable)
                            view?.showErrorView()
                        }))

        view?.initMenu(categorySelectMode)
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {
        subscriptions.unsubscribe()
    }

    override fun saveCategorySelectItem(selectCategoryIds: List<Long>) {
        subscriptions.add(
                memberProvider.postMemberCategory(
                        selectCategoryIds,
                        Action1 {
                            // A successful save in register mode goes home and in modify mode
                            // shows completion; any other mode value does nothing.
                            if (getCategorySelectMode() == CategorySelectActivity.CATEGORY_MODE_REGISTER) {
                                view?.goHomeActivity()
                            } else if (getCategorySelectMode() == CategorySelectActivity.CATEGORY_MODE_MODIFY) {
                                view?.showSaveComplete()
                            }
                        },
                        Action1 { throwable ->
                            Timber.e(throwable)
                            // A failed save also goes home in both modes, so in modify mode the
                            // user leaves the screen without a completion message.
                            view?.goHomeActivity()

                        }))
    }

    override fun getCategorySelectMode(): Int {
        return categorySelectMode
    }

    /**
     * Saves with every id, so the result follows the same mode rules as a normal save.
     */
    override fun skipCategoruySelect(allCategoryIds: List<Long>) {
        // 전체 카테고리 선택된 아이템
        saveCategorySelectItem(allCategoryIds)
    }
}
