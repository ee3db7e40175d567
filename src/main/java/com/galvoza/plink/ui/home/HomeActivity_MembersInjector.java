/*
 * Fills the injected fields of a HomeActivity from five providers given at creation. injectMembers
 * rejects a null target, lets BaseActivity_MembersInjector set the tracker, then writes the
 * presenter and the three preference fields directly. The static inject methods each set a single
 * field the same way. DaggerHomeActivityComponent creates one instance and calls it from inject.
 */
package com.galvoza.plink.ui.home;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<Tracker> trackerProvider;

    private final Provider<HomeActivityPresenter> presenterProvider;

    private final Provider<AuthPref> authPrefProvider;

    private final Provider<TemporaryPref> temporaryPrefProvider;

    private final Provider<SettingPref> settingPrefProvider;

    /**
     * Keeps the five providers unresolved; every injectMembers call asks each of them again.
     */
    public HomeActivity_MembersInjector(
            Provider<Tracker> trackerProvider,
            Provider<HomeActivityPresenter> presenterProvider,
            Provider<AuthPref> authPrefProvider,
            Provider<TemporaryPref> temporaryPrefProvider,
            Provider<SettingPref> settingPrefProvider) {
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert authPrefProvider != null;
        this.authPrefProvider = authPrefProvider;
        assert temporaryPrefProvider != null;
        this.temporaryPrefProvider = temporaryPrefProvider;
        assert settingPrefProvider != null;
        this.settingPrefProvider = settingPrefProvider;
    }

    public static MembersInjector<HomeActivity> create(
            Provider<Tracker> trackerProvider,
            Provider<HomeActivityPresenter> presenterProvider,
            Provider<AuthPref> authPrefProvider,
            Provider<TemporaryPref> temporaryPrefProvider,
            Provider<SettingPref> settingPrefProvider) {
        return new HomeActivity_MembersInjector(
                trackerProvider,
                presenterProvider,
                authPrefProvider,
                temporaryPrefProvider,
                settingPrefProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // A null target is rejected up front with an explicit message rather than failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The tracker field belongs to BaseActivity, so that class's injector sets it; the four
        // fields below are HomeActivity's package-private fields, which this class can write
        // because it shares their package.
        BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
        instance.presenter = presenterProvider.get();
        instance.authPref = authPrefProvider.get();
        instance.temporaryPref = temporaryPrefProvider.get();
        instance.settingPref = settingPrefProvider.get();
    }

    /**
     * Each static setter does what injectMembers does for one field, but without the null check on
     * instance.
     */
    public static void injectPresenter(
            HomeActivity instance, Provider<HomeActivityPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectAuthPref(HomeActivity instance, Provider<AuthPref> authPrefProvider) {
        instance.authPref = authPrefProvider.get();
    }

    public static void injectTemporaryPref(
            HomeActivity instance, Provider<TemporaryPref> temporaryPrefProvider) {
        instance.temporaryPref = temporaryPrefProvider.get();
    }

    public static void injectSettingPref(
            HomeActivity instance, Provider<SettingPref> settingPrefProvider) {
        instance.settingPref = settingPrefProvider.get();
    }
}
