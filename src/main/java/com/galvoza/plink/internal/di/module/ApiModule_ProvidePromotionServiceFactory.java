/*
 * Produces PromotionService by passing the Retrofit from its provider to
 * ApiModule.providePromotionService. It relies on being wired with the Plink-qualified Retrofit,
 * because the module method declares that qualifier. This class itself accepts any Retrofit.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.PromotionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePromotionServiceFactory
    implements Factory<PromotionService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePromotionServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionService get() {
    // No caching: every call goes through the provider and the module. A null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePromotionService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromotionService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePromotionServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#providePromotionService(Retrofit)}. */
  public static PromotionService proxyProvidePromotionService(
      ApiModule instance, Retrofit retrofit) {
    // Bypasses the provider and the null check.
    return instance.providePromotionService(retrofit);
  }
}
