package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final ApiModule module;

  private final Provider<Retrofit> provider;

  public ApiModule_ProvideProductServiceFactory(ApiModule module, Provider<Retrofit> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ProductService get() {
    return Preconditions.checkNotNull(
        module.provideProductService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductService> create(ApiModule module, Provider<Retrofit> provider) {
    return new ApiModule_ProvideProductServiceFactory(module, provider);
  }

  /** Proxies {@link ApiModule#provideProductService(Retrofit)}. */
  public static ProductService proxyProvideProductService(ApiModule instance, Retrofit retrofit) {
    return instance.provideProductService(retrofit);
  }
}
