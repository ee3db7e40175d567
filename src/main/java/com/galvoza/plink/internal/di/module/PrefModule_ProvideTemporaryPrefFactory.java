/*
 * Dagger Factory that produces a TemporaryPref by calling PrefModule.createTemporaryPref with the
 * Context fetched from its provider. Nothing is cached here, so each get() builds a separate
 * TemporaryPref instance.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;

import com.galvoza.plink.preference.TemporaryPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideTemporaryPrefFactory implements Factory<TemporaryPref> {
  private final PrefModule module;

  private final Provider<Context> contextProvider;

  public PrefModule_ProvideTemporaryPrefFactory(
      PrefModule module, Provider<Context> contextProvider) {
    // Asserts apply only when the JVM runs with assertions enabled, so null inputs otherwise
    // surface later in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TemporaryPref get() {
    // The module result is checked, and a null value throws NullPointerException with the message
    // below instead of being returned.
    return Preconditions.checkNotNull(
        module.createTemporaryPref(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemporaryPref> create(
      PrefModule module, Provider<Context> contextProvider) {
    return new PrefModule_ProvideTemporaryPrefFactory(module, contextProvider);
  }

  /** Proxies {@link PrefModule#createTemporaryPref(Context)} */
  public static TemporaryPref proxyProvideTemporaryPref(
      PrefModule instance, Context context) {
    return instance.createTemporaryPref(context);
  }
}
