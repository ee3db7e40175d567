/*
 * A background service that opens the locker activity on every screen-on broadcast and starts
 * PromotionRequestService on every screen-off. It also runs two 600-second timers that start
 * crawler services. Promotions arrive over the Otto bus and are kept in a list; the screen-on
 * handler passes a copy of that list to the locker activity. onStartCommand stops the service when
 * it receives ACTION_STOP or when the lock-screen setting is off. onDestroy removes the receiver,
 * timers, phone listener and bus registration, and then starts the service again unless a stop was
 * requested, the user is unauthorized, or the lock screen is disabled.
 */
package com.galvoza.plink.ui.locker.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.google.common.collect.Lists;
import com.galvoza.plink.AppApplication;
import com.galvoza.plink.event.PromotionListEvent;
import com.galvoza.plink.internal.di.annotation.PerService;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.ServiceComponent;
import com.galvoza.plink.model.promotion.Promotion;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.service.ArticleCrawlerIntentService;
import com.galvoza.plink.service.NewArticleCrawlerIntentService;
import com.galvoza.plink.service.PromotionRequestService;
import com.galvoza.plink.utils.NavigationUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.Component;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import unnamed.LockerHistoryCrawlAction;
import unnamed.ThrowableLogAction;
import unnamed.LockerNewCrawlAction;
import unnamed.ThrowableLogHandler;

public class LockerService extends Service {

  /**
   * When this action reaches onStartCommand, it sets stopRequested and stops the service, which
   * also stops onDestroy from starting it again.
   */
  public static final String ACTION_STOP = "com.galvoza.plink.ui.locker.service.action_stop";

  @PrefScope.Setting
  @Inject
  SettingPref settingPref;

  @PrefScope.Auth
  @Inject
  AuthPref authPref;

  @Inject
  Bus bus;

  /**
   * Only onStartCommand sets this flag, and nothing clears it, so once it is true this instance
   * will not restart itself in onDestroy.
   */
  private boolean stopRequested = false;

  private ScreenStateReceiver screenStateReceiver;
  private Subscription historyCrawlSubscription;
  private Subscription newCrawlSubscription;
  /**
   * Only onPromotionListEvent changes this list, and only when the event carries a non-empty list;
   * an empty event keeps the previous promotions.
   */
  private List<Promotion> promotions = Lists.newArrayList();
  private CallStateListener callStateListener;

  @Override
  public void onCreate() {
    super.onCreate();

    // Injection must run first, because bus.register below and settingPref in onStartCommand need
    // these fields, which are null until it runs.
    DaggerLockerService_LockerServiceComponent.builder()
        .applicationComponent(((AppApplication) getApplication()).getApplicationComponent())
        .build()
        .inject(this);

    // The partial wake lock is held only while the receiver is registered and is released right
    // after.
    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LockerService.class.getName());
    wl.acquire();

    screenStateReceiver = new ScreenStateReceiver();
    IntentFilter filter = new IntentFilter();
    // Integer.MAX_VALUE asks the system to deliver these broadcasts to this receiver ahead of
    // lower-priority receivers.
    filter.setPriority(Integer.MAX_VALUE);
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    filter.addAction(Intent.ACTION_SCREEN_ON);
    registerReceiver(screenStateReceiver, filter);

    wl.release();

    bus.register(this);

    // Both timers start with an initial delay of 0, so each crawl action fires once right away
    // when the service is created.
    scheduleHistoryCrawl();
    scheduleNewCrawl();
    listenPhoneState();
  }

  private void listenPhoneState() {
    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
    // The listener is kept in a field so that onDestroy can pass the same instance with
    // LISTEN_NONE.
    telephonyManager.listen(callStateListener = new CallStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
  }

  private void scheduleHistoryCrawl() {
    // Cancelling first means that repeated calls replace the timer instead of running two at once.
    cancelHistoryCrawl();
    // Ticks come at 0, 600, 1200 seconds and so on, every ten minutes, until the subscription is
    // cancelled.
    historyCrawlSubscription = Observable.interval(0, 600, TimeUnit.SECONDS)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(LockerHistoryCrawlAction.create(this), ThrowableLogAction.getInstance());
  }

  /**
   * The tick value is not read. When historyArticleCrawlingRun is false, the history timer is
   * cancelled, and only scheduleHistoryCrawl (called from onCreate) starts it again.
   */
  public static void crawlHistoryArticles(LockerService lockerService, Long tick) {
    Timber.i("article crawler run!!");
    if (lockerService.settingPref.historyArticleCrawlingRun().get()) {
      lockerService.startService(new Intent(lockerService, ArticleCrawlerIntentService.class));
    } else {
      lockerService.cancelHistoryCrawl();
    }
  }

  private void scheduleNewCrawl() {
    cancelNewCrawl();
    newCrawlSubscription = Observable.interval(0, 600, TimeUnit.SECONDS)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(LockerNewCrawlAction.create(this), ThrowableLogHandler.getInstance());
  }

  /**
   * Unlike the history crawl, this one checks no setting, so it starts the service on every tick
   * until cancelled.
   */
  public static void crawlNewArticles(LockerService lockerService, Long tick) {
    Timber.i("article crawler run!!");
    lockerService.startService(new Intent(lockerService, NewArticleCrawlerIntentService.class));
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is only started.
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // With START_STICKY, the system may restart the service with a null intent, so the action is
    // read only when an intent is present.
    if (intent != null) {
      String action = intent.getAction();
      Timber.i(action);
      if (!StringUtils.isEmpty(action) && StringUtils.equals(action, ACTION_STOP)) {
        stopRequested = true;
      }
    }

    // getOr(Boolean.TRUE) gives TRUE as the fallback, so the service keeps running unless the
    // setting yields false.
    if (!settingPref.lockScreenEnable().getOr(Boolean.TRUE)) {
      stopRequested = true;
    }

    if (stopRequested) {
      stopSelf();
    }

    // START_STICKY is returned even when stopSelf() was just called.
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    Timber.i(LockerService.class.getName(), "onDestroy");

    // Setting the field to null after unregistering keeps a later pass from unregistering it a
    // second time.
    if (screenStateReceiver != null) {
      unregisterReceiver(screenStateReceiver);
      screenStateReceiver = null;
    }

    cancelHistoryCrawl();
    cancelNewCrawl();
    ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);

    super.onDestroy();
    bus.unregister(this);
    // The service restarts itself only if no stop was requested, the user is authorized, and the
    // lock screen is enabled. Here lockScreenEnable() is read with get() and no fallback, unlike
    // in onStartCommand.
    if (!stopRequested) {
      if (authPref.isAuthorized() && settingPref.lockScreenEnable().get()) {
        NavigationUtils.runLockerService(this);
      }
    }
  }

  private void cancelHistoryCrawl() {
    if (historyCrawlSubscription != null) {
      historyCrawlSubscription.unsubscribe();
      historyCrawlSubscription = null;
    }
  }

  private void cancelNewCrawl() {
    if (newCrawlSubscription != null) {
      newCrawlSubscription.unsubscribe();
      newCrawlSubscription = null;
    }
  }

  final class CallStateListener extends PhoneStateListener {
    private CallStateListener() {}

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
      super.onCallStateChanged(state, incomingNumber);
      // The switch has only a default branch, so every call state returns without further action.
      switch (state) {
        default:
          return;
      }
    }
  }


  /**
   * Otto delivers PromotionListEvent here only while the service is registered on the bus, which
   * is between onCreate and onDestroy.
   */
  @Subscribe
  public void onPromotionListEvent(@NonNull PromotionListEvent promotionListEvent) {
    List<Promotion> promotionList = promotionListEvent.getPromotionList();
    if (!promotionList.isEmpty()) {
      promotions.clear();
      promotions.addAll(promotionList);
    }
  }

  /**
   * Dagger component that gets its dependencies from ApplicationComponent;
   * DaggerLockerService_LockerServiceComponent is its implementation.
   */
  @PerService
  @Component(dependencies = ApplicationComponent.class)
  interface LockerServiceComponent extends ServiceComponent{
    void inject(@NonNull LockerService lockerService);
  }

  /**
   * An inner class, so it reads the service's promotions and calls the service's startService.
   */
  class ScreenStateReceiver extends BroadcastReceiver {
    private ScreenStateReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (StringUtils.equals(action, Intent.ACTION_SCREEN_ON)) {
        // Guava's newArrayList copies the list, so a later onPromotionListEvent cannot change what
        // was handed to the locker activity.
        NavigationUtils.goLockerActivity(getApplicationContext(),
            Lists.newArrayList(promotions));
      } else if (StringUtils.equals(action, Intent.ACTION_SCREEN_OFF)) {
        startService(new Intent(LockerService.this, PromotionRequestService.class));
      }
    }
  }
}
