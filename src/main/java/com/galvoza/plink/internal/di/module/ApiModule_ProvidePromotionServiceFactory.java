package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.PromotionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePromotionServiceFactory
    implements Factory<PromotionService> {
  private final ApiModule module;

  private final Provider<Retrofit> provider;

  public ApiModule_ProvidePromotionServiceFactory(
      ApiModule module, Provider<Retrofit> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PromotionService get() {
    return Preconditions.checkNotNull(
        module.providePromotionService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromotionService> create(ApiModule module, Provider<Retrofit> provider) {
    return new ApiModule_ProvidePromotionServiceFactory(module, provider);
  }

  /** Proxies {@link ApiModule#providePromotionService(Retrofit)}. */
  public static PromotionService proxyProvidePromotionService(
      ApiModule instance, Retrofit retrofit) {
    return instance.providePromotionService(retrofit);
  }
}
