/*
 * Dagger Factory that produces a SettingPref by calling PrefModule.createSettingPref with the
 * Context fetched from its provider. It holds no instance, so every get() call constructs a new
 * SettingPref.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;

import com.galvoza.plink.preference.SettingPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideSettingPrefFactory implements Factory<SettingPref> {
  private final PrefModule module;

  private final Provider<Context> contextProvider;

  public PrefModule_ProvideSettingPrefFactory(
      PrefModule module, Provider<Context> contextProvider) {
    // The asserts take effect only when assertions are enabled; otherwise null arguments are
    // stored without complaint.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingPref get() {
    // A null result from the module is rejected with a NullPointerException using the message
    // below.
    return Preconditions.checkNotNull(
        module.createSettingPref(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingPref> create(PrefModule module, Provider<Context> contextProvider) {
    return new PrefModule_ProvideSettingPrefFactory(module, contextProvider);
  }

  /** Proxies {@link PrefModule#createSettingPref(Context)} */
  public static SettingPref proxyProvideSettingPref(PrefModule instance, Context context) {
    return instance.createSettingPref(context);
  }
}
