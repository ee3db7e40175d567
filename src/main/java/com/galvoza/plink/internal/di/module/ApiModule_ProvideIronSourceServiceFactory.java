package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ad.IronSourceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideIronSourceServiceFactory
    implements Factory<IronSourceService> {
  private final ApiModule module;

  private final Provider<Retrofit> provider;

  public ApiModule_ProvideIronSourceServiceFactory(
      ApiModule module, Provider<Retrofit> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public IronSourceService get() {
    return Preconditions.checkNotNull(
        module.provideIronSourceService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IronSourceService> create(
      ApiModule module, Provider<Retrofit> provider) {
    return new ApiModule_ProvideIronSourceServiceFactory(module, provider);
  }

  /** Proxies {@link ApiModule#provideIronSourceService(Retrofit)}. */
  public static IronSourceService proxyProvideIronSourceService(
      ApiModule instance, Retrofit retrofit) {
    return instance.provideIronSourceService(retrofit);
  }
}
