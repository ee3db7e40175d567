/*
 * Drives the home screen: onResume fetches the point record, and loadHomeInfo fetches products,
 * picks one random unapplied product and binds it. Both requests are asynchronous, so a product
 * picked before the point record arrives is held in product and bound from the point callback,
 * keeping the product from showing before the points. Every request goes into one
 * CompositeSubscription that is cleared in onDestroy. The bus registration made in onCreate is
 * also undone there.
 */
package com.galvoza.plink.ui.home

import android.content.Context
import android.os.Bundle
import com.galvoza.plink.event.LogoutEvent
import com.galvoza.plink.internal.di.annotation.PrefScope
import com.galvoza.plink.model.BaseModel
import com.galvoza.plink.model.point.HomeRecordPoint
import com.galvoza.plink.model.product.Product
import com.galvoza.plink.preference.AuthPref
import com.galvoza.plink.preference.SettingPref
import com.galvoza.plink.provider.PointProvider
import com.galvoza.plink.provider.ProductProvider
import com.galvoza.plink.provider.ReservationProvider
import com.galvoza.plink.utils.AndroidUtils
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.Collections
import java.util.Random
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class HomeActivityPresenterImpl(private val context: Context, @PrefScope.Auth private val authPref: AuthPref,
                                @PrefScope.Setting private val settingPref: SettingPref, private val pointProvider: PointProvider,
                                private val productProvider: ProductProvider, private val reservationProvider: ReservationProvider, private val bus: Bus) : HomeActivityPresenter() {

    private val subscriptions = CompositeSubscription()

    /**
     * Null until the first point callback; getHomeRecordPoint throws if it is read before then.
     */
    private var homeRecordPoint: HomeRecordPoint? = null

    // A product that arrived before the point total, bound once the total comes.
    private var product: Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        bus.register(this)
    }

    override fun onResume() {
        loadRecordPoints()
    }

    private fun loadRecordPoints() {
        // Stores the record first so later product callbacks see it as loaded, then binds any
        // pending product and clears it so it is bound once.
        subscriptions.add(pointProvider.getHomeRecordPoints(Action1<HomeRecordPoint> {
            this.homeRecordPoint = it
            view?.bindHomeRecordPointInfo(it)
            product?.let { view?.bindProductItem(it); product = null }
        }, Action1<Throwable> { Timber.e(it) }))
    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {
        subscriptions.clear()
        bus.unregister(this)
    }

    override fun isEnableLockScreen(): Boolean {
        // True only when the user is authorized and the lock-screen setting is on.
        return authPref.isAuthorized && settingPref.lockScreenEnable().get()
    }

    override fun loadHomeInfo() {
        // Skips the point request when a record is already cached; onResume still refreshes it.
        if (homeRecordPoint == null) {
            loadRecordPoints()
        }
        val netWorkCode = AndroidUtils.getNetworkOperator(context)
        subscriptions.add(productProvider.getProductList(netWorkCode, Action1<List<Product>> {
            if (it.isEmpty()) {
                view?.bindEmptyProduct()
            } else {
                //not was applied
                val products = it.filter { !it.alreadyAppliedYn.bool }
                products.apply {
                    if (isEmpty()) {
                        view?.bindEmptyProduct()
                    } else {
                        Collections.shuffle(this, Random(System.currentTimeMillis()))
                        // With no point record yet the pick waits in product; otherwise it is
                        // bound now.
                        if (homeRecordPoint == null) product = this[0] else view?.bindProductItem(this[0])
                    }
                }
            }
        }, Action1<Throwable> { Timber.e(it) }))
    }

    @Subscribe
    fun onLogoutEvent(logoutEvent: LogoutEvent) {
        view?.finishActivity()
    }

    override fun getHomeRecordPoint(): HomeRecordPoint {
        return homeRecordPoint!!
    }

    override fun sendRequestBonusPoint(phoneNumber: String) {
        subscriptions.add(reservationProvider.sendRequestBonusPoint(phoneNumber, Action1<BaseModel> {
            // On SUCCESS the points are reloaded and the success message shown; the result message
            // is shown for every response.
            if(it.code == "SUCCESS"){
                loadRecordPoints()
                view?.showBonusPointSuccessMessage(it.message)
            }
            view?.showBonusPointResultMessage(it.message)
        }, Action1<Throwable> { Timber.e(it) }))
    }
}
