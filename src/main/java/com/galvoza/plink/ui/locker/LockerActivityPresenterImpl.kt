/*
 * Runs the lock screen: it shows the total point count, a per-second clock and a shuffled list
 * mixing stored articles, ad items and promotions passed in the launching intent. onCreate reads
 * the promotions, starts the point and list requests and registers on the bus; onDestroy clears
 * the requests and unregisters. The clock has its own subscription, started in onResume and
 * stopped in onStop. Bus events refresh the point total or mark a promotion as read in the shared
 * promotionList that the list loader also reads.
 */
package com.galvoza.plink.ui.locker

import android.app.Activity
import android.os.Bundle
import com.google.common.collect.Lists
import com.galvoza.plink.event.AddPointEvent
import com.galvoza.plink.event.ReadPromotionEvent
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.model.LockerCurrentTime
import com.galvoza.plink.model.category.EnableStatus
import com.galvoza.plink.model.locker.LockerItem
import com.galvoza.plink.model.point.HomeRecordPoint
import com.galvoza.plink.model.promotion.Promotion
import com.galvoza.plink.provider.AdProvider
import com.galvoza.plink.provider.MiniMobProvider
import com.galvoza.plink.provider.PointProvider
import com.galvoza.plink.provider.realm.RealmArticleProvider
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import unnamed.LockerPresenter

class LockerActivityPresenterImpl(private val activity: Activity,
                                  @IOScheduler.ApiScheduler private val scheduler: Scheduler,
                                  private val bus: Bus, private val adProvider: AdProvider,
                                  private val realmArticleProvider: RealmArticleProvider, private val miniMobProvider: MiniMobProvider,
                                  private val pointProvider: PointProvider) : LockerPresenter() {
    /**
     * Replaced from the intent extras in onCreate; stays empty when the intent has no extras.
     */
    private var promotionList: MutableList<Promotion> = Lists.newArrayList()
    private val subscriptions = CompositeSubscription()
    private var clockSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        activity.intent.extras?.let {
            // Requires PROMOTION_LIST whenever extras exist, since the non-null assertion throws
            // otherwise.
            promotionList = it.getParcelableArrayList<Promotion>("PROMOTION_LIST")!!
        }
        loadAllPoint()
        loadLockerItems()
        bus.register(this)
    }

    override fun onResume() {
        //clock
        startClock()
    }

    private fun startClock() {
        // Stopping first keeps a repeated onResume from leaving two timers running.
        stopClock()
        // interval(1, 1, SECONDS) first emits after one second, so the clock stays unbound for
        // that first second; time is formatted off the main thread and bound on it.
        clockSubscription = Observable.interval(1, 1, TimeUnit.SECONDS).map(CurrentTimeMapper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (hasView()) {
                view!!.bindCurrentLockerTimer(it)
            }
        }
    }

    private fun stopClock() {
        if (clockSubscription != null) {
            clockSubscription?.unsubscribe()
            clockSubscription = null
        }
    }

    override fun onPause() {
    }

    override fun onStop() {
        stopClock()
    }

    override fun onDestroy() {
        subscriptions.clear()
        bus.unregister(this)
    }

    override fun loadLockerItems() {
        val articleListObservable = realmArticleProvider.articleList
        val ironSourceADListToLockerItemObservable = adProvider.ironSourceADListToLockerItemObservable
        view?.showLoading()
        // zip emits only after both sources have emitted. Each pair becomes one list where article
        // items, ad items and promotions are shuffled together.
        subscriptions.add(Observable.zip(articleListObservable, ironSourceADListToLockerItemObservable, { articleItems, adItems ->
            val lockerItemList: MutableList<Any> = Lists.newArrayList()
            lockerItemList.addAll(articleItems)
            lockerItemList.addAll(adItems)
            if (promotionList.isNotEmpty()) {
                // Promotions are wrapped as LockerItem so all three kinds share one list.
                lockerItemList.addAll(promotionList.map { LockerItem(it) })
            }
            // Seeding with the current time gives a different order on each load.
            Collections.shuffle(lockerItemList, Random(System.currentTimeMillis()))
            lockerItemList
        }).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe({
            view?.hideLoading()
            view?.bindLockerItems(it as List<LockerItem>)
        }, {
            Timber.e(it)
            if (hasView()) {
                view?.hideLoading()
                view?.showErrorLoadingView()
            }
        }))
    }

    fun loadAllPoint() {
        subscriptions.add(pointProvider.getHomeRecordPoints(Action1<HomeRecordPoint> {
            view?.updateTotalPoint(it.totalPoint)
        }, Action1<Throwable> { Timber.e(it) }))
    }

    //add point when event
    @Subscribe
    fun subscribeAddPoint(addPointEvent: AddPointEvent) {
        // Fetches the point record again instead of reading anything from the event, so the shown
        // total is whatever the provider returns.
        subscriptions.add(pointProvider.getHomeRecordPoints(Action1<HomeRecordPoint> {
            view?.updateTotalPoint(it.totalPoint)
        }, Action1<Throwable> { Timber.e(it) }))
    }

    //mark yn true
    @Subscribe
    fun subscribeReadPromotion(readPromotionEvent: ReadPromotionEvent) {
        // Every promotion with a matching id gets readYn set to Y, marking entries in
        // promotionList, which later list loads read.
        if (readPromotionEvent.getPromotion() != null) {
            promotionList.filter { readPromotionEvent.getPromotion().promotionId == it.promotionId }.forEach { it.readYn = EnableStatus.Y }
        }
    }

    private class CurrentTimeMapper : Func1<Long, LockerCurrentTime> {
        /**
         * The tick count is ignored; each emission reads the current clock.
         */
        override fun call(tick: Long): LockerCurrentTime {
            return buildCurrentTime(tick)
        }

        private fun buildCurrentTime(tick: Long?): LockerCurrentTime {
            val calendar = Calendar.getInstance()
            // hh is the 12-hour field, so 14:05 shows as 02:05 with no AM/PM marker; E gives the
            // short day name in the default locale.
            val currentTime = SimpleDateFormat("hh:mm", Locale.getDefault()).format(calendar.time)
            val currentDate = SimpleDateFormat("dd/MM", Locale.getDefault()).format(calendar.time)
            val day = SimpleDateFormat("E", Locale.getDefault()).format(calendar.time)
            return LockerCurrentTime(currentTime, currentDate, day)
        }
    }
}
