/*
 * Fills the injectable realmConfiguration field of an AppApplication from a provider, asking the
 * provider for a value on each injection.
 */
package com.galvoza.plink;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public AppApplication_MembersInjector(Provider<RealmConfiguration> realmConfigurationProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at the
    // first injection.
    assert realmConfigurationProvider != null;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new AppApplication_MembersInjector(realmConfigurationProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realmConfiguration = realmConfigurationProvider.get();
  }

  /**
   * Unlike injectMembers, this does no explicit null check on instance, so a null one fails with a
   * NullPointerException at the field write.
   */
  public static void injectRealmConfiguration(
      AppApplication instance, Provider<RealmConfiguration> realmConfigurationProvider) {
    instance.realmConfiguration = realmConfigurationProvider.get();
  }
}
