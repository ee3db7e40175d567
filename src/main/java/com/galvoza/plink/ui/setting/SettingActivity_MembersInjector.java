/*
 * Writes the settings screen's injectable fields from four providers. The tracker goes through
 * BaseActivity_MembersInjector, and the presenter and two preferences are assigned directly,
 * because the fields are package-private and this class sits in the same package. The component
 * creates one instance and calls injectMembers on each inject(). The static inject helpers set one
 * field at a time.
 */
package com.galvoza.plink.ui.setting;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SettingActivityPresenter> presenterProvider;

  private final Provider<AuthPref> authPrefProvider;

  private final Provider<SettingPref> settingPrefProvider;

  public SettingActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SettingActivityPresenter> presenterProvider,
      Provider<AuthPref> authPrefProvider,
      Provider<SettingPref> settingPrefProvider) {
    // These asserts are active only with JVM assertions enabled. Otherwise a null provider fails
    // later, inside injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert authPrefProvider != null;
    this.authPrefProvider = authPrefProvider;
    assert settingPrefProvider != null;
    this.settingPrefProvider = settingPrefProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SettingActivityPresenter> presenterProvider,
      Provider<AuthPref> authPrefProvider,
      Provider<SettingPref> settingPrefProvider) {
    return new SettingActivity_MembersInjector(
        trackerProvider, presenterProvider, authPrefProvider, settingPrefProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity is rejected before any provider is touched, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is filled first, then this class's fields. Each get() runs here, so
    // unscoped providers give the values current at injection time, while the DoubleCheck
    // presenter provider returns its cached instance.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
    instance.authPref = authPrefProvider.get();
    instance.settingPref = settingPrefProvider.get();
  }

  /**
   * Each helper assigns one field from a single get(), with no null check on the activity.
   */
  public static void injectPresenter(
      SettingActivity instance, Provider<SettingActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAuthPref(
      SettingActivity instance, Provider<AuthPref> authPrefProvider) {
    instance.authPref = authPrefProvider.get();
  }

  public static void injectSettingPref(
      SettingActivity instance, Provider<SettingPref> settingPrefProvider) {
    instance.settingPref = settingPrefProvider.get();
  }
}
