/*
 * Adapts ApiModule.provideAdRetrofit to the Factory interface so the injector can obtain the ad
 * Retrofit on demand. The OkHttpClient is pulled from its provider on each get() call rather than
 * at construction, so the client need not exist yet when this factory is made.
 */
package com.galvoza.plink.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAdRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideAdRetrofitFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The binding is not marked nullable, so a null from the module method becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAdRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideAdRetrofitFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link ApiModule#provideAdRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideAdRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    // Calls the module directly and skips both the provider lookup and the null check.
    return instance.provideAdRetrofit(okHttpClient);
  }
}
