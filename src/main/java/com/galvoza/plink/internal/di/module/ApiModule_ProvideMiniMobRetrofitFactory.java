package com.galvoza.plink.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMiniMobRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> provider;

  public ApiModule_ProvideMiniMobRetrofitFactory(
      ApiModule module, Provider<OkHttpClient> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideMiniMobRetrofit(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApiModule module, Provider<OkHttpClient> provider) {
    return new ApiModule_ProvideMiniMobRetrofitFactory(module, provider);
  }

  /** Proxies {@link ApiModule#provideMiniMobRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideMiniMobRetrofit(
      ApiModule instance, OkHttpClient okHttpClient) {
    return instance.provideMiniMobRetrofit(okHttpClient);
  }
}
