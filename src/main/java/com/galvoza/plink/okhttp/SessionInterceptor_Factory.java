/*
 * Dagger factory that builds a new SessionInterceptor on each get call and takes a fresh AuthPref
 * from the provider every time; create wraps a provider in a new factory.
 */
package com.galvoza.plink.okhttp;

import com.galvoza.plink.preference.AuthPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionInterceptor_Factory implements Factory<SessionInterceptor> {
  private final Provider<AuthPref> authPrefProvider;

  public SessionInterceptor_Factory(Provider<AuthPref> authPrefProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, in
    // get.
    assert authPrefProvider != null;
    this.authPrefProvider = authPrefProvider;
  }

  @Override
  public SessionInterceptor get() {
    return new SessionInterceptor(authPrefProvider.get());
  }

  public static Factory<SessionInterceptor> create(Provider<AuthPref> authPrefProvider) {
    return new SessionInterceptor_Factory(authPrefProvider);
  }
}
