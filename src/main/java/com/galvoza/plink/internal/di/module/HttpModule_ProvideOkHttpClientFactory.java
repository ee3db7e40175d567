/*
 * Dagger Factory that produces an OkHttpClient by calling HttpModule.createOkHttpClient. Each
 * get() pulls a Context and a SessionInterceptor from the stored providers and passes them to the
 * module. The factory keeps no instance of its own, so every get() builds a new client with its
 * own Cache and ConnectionPool.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;

import com.galvoza.plink.okhttp.SessionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionInterceptor> interceptorProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module,
      Provider<Context> contextProvider,
      Provider<SessionInterceptor> interceptorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the context is fetched before the interceptor; a
    // null result from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createOkHttpClient(contextProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory and adds no caching.
   */
  public static Factory<OkHttpClient> create(
      HttpModule module,
      Provider<Context> contextProvider,
      Provider<SessionInterceptor> interceptorProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(
        module, contextProvider, interceptorProvider);
  }

  /** Proxies {@link HttpModule#createOkHttpClient(Context, SessionInterceptor)} */
  public static OkHttpClient proxyProvideOkHttpClient(
      HttpModule instance, Context context, SessionInterceptor interceptor) {
    return instance.createOkHttpClient(context, interceptor);
  }
}
