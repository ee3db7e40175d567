/*
 * Loads the application list for the order screen and loads it again whenever a ReOrderEvent
 * arrives on the Otto bus. onCreate registers with the bus before the first load. onDestroy clears
 * pending subscriptions and unregisters, so these two steps must stay paired. Both the list and
 * the failure view reach the view only while hasView() is true.
 */
package com.galvoza.plink.ui.order

import android.os.Bundle
import com.galvoza.plink.event.ReOrderEvent
import com.galvoza.plink.model.application.Application
import com.galvoza.plink.provider.ApplicationProvider
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import unnamed.OrderListView

class OrderListActivityPresenterImpl(private val applicationProvider: ApplicationProvider,
                                     private val bus: Bus) : OrderListActivityPresenter() {
    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration lets onReOrderEvent fire; without the matching unregister in onDestroy the
        // bus would keep delivering to this presenter.
        bus.register(this)
        loadApplications()
    }

    private fun loadApplications() {
        subscriptions.add(applicationProvider.getApplicationList(
            Action1 { list: List<Application> ->
                if (hasView()) {
                    view?.showApplicationList(list)
                }
            },
            Action1 {
                Timber.e(it)
                if (hasView()) {
                    view?.showFailedView()
                }
            }))
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {
        subscriptions.clear()
        bus.unregister(this)
    }

    @Subscribe fun onReOrderEvent(reOrderEvent: ReOrderEvent) {
        loadApplications()
    }
}
