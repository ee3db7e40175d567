/*
 * Fills a HomeTempActivity's injected fields from three providers: the tracker through the
 * base-class injector, then settingPref and authPref directly. Each injection calls get on the
 * providers afresh.
 */
package com.galvoza.plink.ui.home.temp;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTempActivity_MembersInjector implements MembersInjector<HomeTempActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SettingPref> settingPrefProvider;

  private final Provider<AuthPref> authPrefProvider;

  public HomeTempActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SettingPref> settingPrefProvider,
      Provider<AuthPref> authPrefProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert settingPrefProvider != null;
    this.settingPrefProvider = settingPrefProvider;
    assert authPrefProvider != null;
    this.authPrefProvider = authPrefProvider;
  }

  public static MembersInjector<HomeTempActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SettingPref> settingPrefProvider,
      Provider<AuthPref> authPrefProvider) {
    return new HomeTempActivity_MembersInjector(
        trackerProvider, settingPrefProvider, authPrefProvider);
  }

  @Override
  public void injectMembers(HomeTempActivity instance) {
    // A null activity is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, then this class's own fields.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    instance.settingPref = settingPrefProvider.get();
    instance.authPref = authPrefProvider.get();
  }

  /**
   * Each of these sets one field the way injectMembers does, but without null-checking the
   * instance.
   */
  public static void injectSettingPref(
      HomeTempActivity instance, Provider<SettingPref> settingPrefProvider) {
    instance.settingPref = settingPrefProvider.get();
  }

  public static void injectAuthPref(
      HomeTempActivity instance, Provider<AuthPref> authPrefProvider) {
    instance.authPref = authPrefProvider.get();
  }
}
