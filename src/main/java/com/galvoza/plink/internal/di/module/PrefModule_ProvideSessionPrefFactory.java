/*
 * Dagger Factory that produces the AuthPref by calling PrefModule.createAuthPref with the Context
 * from its provider. It caches nothing, so each get() returns a new AuthPref built from a freshly
 * fetched Context.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;

import com.galvoza.plink.preference.AuthPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideSessionPrefFactory implements Factory<AuthPref> {
  private final PrefModule module;

  private final Provider<Context> contextProvider;

  public PrefModule_ProvideSessionPrefFactory(
      PrefModule module, Provider<Context> contextProvider) {
    // These checks run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthPref get() {
    // The module result is checked, and a null value becomes a NullPointerException carrying the
    // message below rather than being returned.
    return Preconditions.checkNotNull(
        module.createAuthPref(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthPref> create(PrefModule module, Provider<Context> contextProvider) {
    return new PrefModule_ProvideSessionPrefFactory(module, contextProvider);
  }

  /** Proxies {@link PrefModule#createAuthPref(Context)} */
  public static AuthPref proxyProvideSessionPref(PrefModule instance, Context context) {
    return instance.createAuthPref(context);
  }
}
