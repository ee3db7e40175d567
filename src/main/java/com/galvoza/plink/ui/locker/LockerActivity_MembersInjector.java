/*
 * Fills a LockerActivity's injected fields from four providers. injectMembers first sets the
 * inherited tracker through the base activity's injector, then assigns presenter, authPref and
 * settingPref directly. The static inject helpers each set one field alone and call get() on their
 * provider every time.
 */
package com.galvoza.plink.ui.locker;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.LockerPresenter;

public final class LockerActivity_MembersInjector implements MembersInjector<LockerActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<LockerPresenter> presenterProvider;

  private final Provider<AuthPref> authPrefProvider;

  private final Provider<SettingPref> settingPrefProvider;

  public LockerActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<LockerPresenter> presenterProvider,
      Provider<AuthPref> authPrefProvider,
      Provider<SettingPref> settingPrefProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert authPrefProvider != null;
    this.authPrefProvider = authPrefProvider;
    assert settingPrefProvider != null;
    this.settingPrefProvider = settingPrefProvider;
  }

  public static MembersInjector<LockerActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<LockerPresenter> presenterProvider,
      Provider<AuthPref> authPrefProvider,
      Provider<SettingPref> settingPrefProvider) {
    return new LockerActivity_MembersInjector(
        trackerProvider, presenterProvider, authPrefProvider, settingPrefProvider);
  }

  @Override
  public void injectMembers(LockerActivity instance) {
    // Fails fast with a clear message instead of a bare NullPointerException at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited tracker is set before the locker fields. Whether each get() here builds a new
    // object or returns a cached one depends on the provider passed in; the component supplies a
    // memoized one only for the presenter.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
    instance.authPref = authPrefProvider.get();
    instance.settingPref = settingPrefProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null, and they write only their
   * own field.
   */
  public static void injectPresenter(
      LockerActivity instance, Provider<LockerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAuthPref(
      LockerActivity instance, Provider<AuthPref> authPrefProvider) {
    instance.authPref = authPrefProvider.get();
  }

  public static void injectSettingPref(
      LockerActivity instance, Provider<SettingPref> settingPrefProvider) {
    instance.settingPref = settingPrefProvider.get();
  }
}
