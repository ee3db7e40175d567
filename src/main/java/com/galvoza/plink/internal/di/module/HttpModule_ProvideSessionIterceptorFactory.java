/*
 * Dagger Factory that produces a SessionInterceptor through HttpModule.createSessionInterceptor,
 * fetching the AuthPref from its provider on every get(). It stores no result, so repeated get()
 * calls build separate interceptors around whatever AuthPref the provider returns each time.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.okhttp.SessionInterceptor;
import com.galvoza.plink.preference.AuthPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideSessionIterceptorFactory
    implements Factory<SessionInterceptor> {
  private final HttpModule module;

  private final Provider<AuthPref> prefProvider;

  public HttpModule_ProvideSessionIterceptorFactory(
      HttpModule module, Provider<AuthPref> prefProvider) {
    // These assert checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override
  public SessionInterceptor get() {
    // Pulls a fresh AuthPref, builds the interceptor, and throws NullPointerException with the
    // given message if the module returns null.
    return Preconditions.checkNotNull(
        module.createSessionInterceptor(prefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionInterceptor> create(
      HttpModule module, Provider<AuthPref> prefProvider) {
    return new HttpModule_ProvideSessionIterceptorFactory(module, prefProvider);
  }

  /** Proxies {@link HttpModule#createSessionInterceptor(AuthPref)} */
  public static SessionInterceptor proxyProvideSessionIterceptor(
      HttpModule instance, AuthPref pref) {
    return instance.createSessionInterceptor(pref);
  }
}
