/*
 * Uses the same view-binding logic as the activity presenter but pairs it with the fragment
 * listener; the presenter holds one view at a time.
 */
package com.galvoza.plink.mvp.presenter

import com.galvoza.plink.mvp.view.FragmentViewListener
import com.galvoza.plink.mvp.view.MVPView

abstract class FragmentPresenter<V : MVPView> : Presenter, FragmentViewListener {

    var view: V? = null
        private set

    fun bindView(view: V?) {
        if (view == null) {
            throw NullPointerException("Presenter V must be not null!!")
        }

        if (this.view !== view) {
            if (this.view != null) {
                unbindView(this.view)
            }
            this.view = view
        }
    }

    fun unbindView(view: V?) {
        if (view == null) {
            throw NullPointerException("Presenter V must be not null!!")
        }

        // A view other than the bound one is ignored, so a stale view that unbinds late cannot
        // clear its replacement.
        if (view === this.view) {
            this.view = null
        }
    }

    protected fun hasView() : Boolean {
        return view != null
    }

}
