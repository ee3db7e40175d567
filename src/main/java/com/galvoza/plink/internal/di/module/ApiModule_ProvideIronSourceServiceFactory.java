/*
 * Hands out IronSourceService by feeding the provided Retrofit to
 * ApiModule.provideIronSourceService. It should be given the AD-qualified Retrofit, matching the
 * qualifier on the module method's parameter. Nothing in this class enforces that, so a wrong
 * provider would send these requests to another base URL.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ad.IronSourceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideIronSourceServiceFactory
    implements Factory<IronSourceService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIronSourceServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IronSourceService get() {
    // Each call fetches a Retrofit and builds a fresh proxy through the module; nothing is cached
    // here.
    return Preconditions.checkNotNull(
        module.provideIronSourceService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IronSourceService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideIronSourceServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideIronSourceService(Retrofit)}. */
  public static IronSourceService proxyProvideIronSourceService(
      ApiModule instance, Retrofit retrofit) {
    // Direct call without the null check.
    return instance.provideIronSourceService(retrofit);
  }
}
