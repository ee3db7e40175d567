/*
 * Assigns LockerService's three injected fields from providers, taking a new value from each
 * provider on every injection. create is what the component calls, and injectMembers fills all
 * three fields. The static inject methods each set one field from a given provider.
 */
package com.galvoza.plink.ui.locker.service;

import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockerService_MembersInjector implements MembersInjector<LockerService> {
  private final Provider<SettingPref> settingPrefProvider;

  private final Provider<AuthPref> authPrefProvider;

  private final Provider<Bus> busProvider;

  public LockerService_MembersInjector(
      Provider<SettingPref> settingPrefProvider,
      Provider<AuthPref> authPrefProvider,
      Provider<Bus> busProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider would fail
    // only later, at get().
    assert settingPrefProvider != null;
    this.settingPrefProvider = settingPrefProvider;
    assert authPrefProvider != null;
    this.authPrefProvider = authPrefProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<LockerService> create(
      Provider<SettingPref> settingPrefProvider,
      Provider<AuthPref> authPrefProvider,
      Provider<Bus> busProvider) {
    return new LockerService_MembersInjector(settingPrefProvider, authPrefProvider, busProvider);
  }

  @Override
  public void injectMembers(LockerService instance) {
    // A null service fails here with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order settings, auth, bus. If a provider throws, the fields before it
    // are already set.
    instance.settingPref = settingPrefProvider.get();
    instance.authPref = authPrefProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Unlike injectMembers, these per-field helpers do not check for a null instance.
   */
  public static void injectSettingPref(
      LockerService instance, Provider<SettingPref> settingPrefProvider) {
    instance.settingPref = settingPrefProvider.get();
  }

  public static void injectAuthPref(LockerService instance, Provider<AuthPref> authPrefProvider) {
    instance.authPref = authPrefProvider.get();
  }

  public static void injectBus(LockerService instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
