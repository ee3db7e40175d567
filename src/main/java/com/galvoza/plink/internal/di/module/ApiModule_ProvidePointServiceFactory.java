/*
 * Produces PointService by handing a Retrofit from its provider to ApiModule.providePointService.
 * The provider should be the Plink-qualified Retrofit, matching the module's parameter. This class
 * holds no state beyond the module and that provider.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.PointService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePointServiceFactory implements Factory<PointService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePointServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PointService get() {
    // Reads the provider, calls the module, and turns a null result into a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePointService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePointServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#providePointService(Retrofit)}. */
  public static PointService proxyProvidePointService(ApiModule instance, Retrofit retrofit) {
    // Direct module call without the null check.
    return instance.providePointService(retrofit);
  }
}
