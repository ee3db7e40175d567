/*
 * Starts the app's process-wide services in one fixed order inside onCreate: Realm, multidex,
 * crash reporting, mobile ads, the dependency graph and then the Facebook SDK. The built
 * ApplicationComponent is kept on the instance and handed out through getApplicationComponent.
 * Injecting this object fills realmConfiguration, which getRealm needs before it can open the
 * database. A static reference to the application context is also kept for callers that have no
 * Context of their own.
 */
package com.galvoza.plink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.DaggerApplicationComponent;
import com.galvoza.plink.internal.di.module.ApiModule;
import com.galvoza.plink.internal.di.module.ApplicationModule;
import com.galvoza.plink.internal.di.module.EventBusModule;
import com.galvoza.plink.internal.di.module.HttpModule;
import com.galvoza.plink.internal.di.module.PrefModule;
import com.galvoza.plink.internal.di.module.SchedulerModule;
import com.galvoza.plink.internal.di.module.TrackerModule;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import timber.log.Timber;

import unnamed.FacebookInitCallback;

public class AppApplication extends MultiDexApplication {


    /**
     * Set to this application in onCreate and held for the life of the process; it is null until
     * onCreate runs.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    @Inject
    RealmConfiguration realmConfiguration;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        MultiDex.install(this);

        CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(BuildConfig.DEBUG /* in Debug build, explicitly disable Crashlytics */).build();
        Fabric.with(this, new Crashlytics.Builder().core(core).build());

        context = this;

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Must run before any call to getRealm, because realmConfiguration is only filled by the
        // injection done inside it.
        initApplicationComponent();
        initFacebookSdk();
    }

    private void initApplicationComponent() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .eventBusModule(new EventBusModule())
                .schedulerModule(new SchedulerModule())
                .prefModule(new PrefModule())
                .httpModule(new HttpModule())
                .apiModule(new ApiModule())
                .trackerModule(new TrackerModule())
                .build();
        applicationComponent.inject(this);
    }

    public static void logFacebookInitialized() {
        Timber.i("facebook sdk initialized!!");
    }

    private void initFacebookSdk() {
        FacebookSdk.sdkInitialize(this, FacebookInitCallback.getInstance());
    }

    /**
     * Returns null if called before onCreate has built the component.
     */
    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    @Override
    public void onTerminate() {
        // Removes every Timber logging tree planted for the process.
        Timber.uprootAll();
        super.onTerminate();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Opens a Realm with the injected configuration. If opening throws anything, the error is
     * logged, the stored Realm for that configuration is deleted with all its data, and one more
     * open is tried; a failure of that retry propagates to the caller.
     */
    public Realm getRealm() {
        Realm realm;
        try {
            realm = Realm.getInstance(realmConfiguration);
        } catch (Exception e) {
            Timber.e(e);
            Realm.deleteRealm(realmConfiguration);
            realm = Realm.getInstance(realmConfiguration);
        }
        return realm;
    }
}
