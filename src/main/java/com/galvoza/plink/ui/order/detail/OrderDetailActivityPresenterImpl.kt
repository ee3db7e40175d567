/*
 * Reads a parcelable Application from the launching intent's extras under the key "APPLICATION" at
 * construction. In onCreate it either binds that Application to the view or, when none was passed,
 * asks the view to close the screen.
 */
package com.galvoza.plink.ui.order.detail

import android.app.Activity
import android.os.Bundle
import com.galvoza.plink.model.application.Application
import com.galvoza.plink.provider.ApplicationProvider
import com.squareup.otto.Bus
import rx.subscriptions.CompositeSubscription

class OrderDetailActivityPresenterImpl(
        val activity: Activity,
        val applicationProvider : ApplicationProvider,
        val bus : Bus) : OrderDetailActivityPresenter() {
    private val subscriptions = CompositeSubscription()
    /**
     * Stays null when the intent has no extras or no parcelable under the key, and onCreate then
     * closes the screen.
     */
    private var application: Application? = null

    init {
        val extra = activity.intent.extras
        if (extra != null) {
            application = extra.getParcelable("APPLICATION")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (application == null) {
            view?.onFinishActivity()
        } else {
            view?.bindApplication(application!!)
        }
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        subscriptions.clear()
    }
}
