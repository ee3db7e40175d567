/*
 * Supplies ApplicationService by pulling a Retrofit from its provider and passing it to
 * ApiModule.provideApplicationService. The provider given here should be the Plink-qualified one,
 * matching the module method's parameter. This class cannot see qualifiers, so it would use any
 * Retrofit it is handed.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ApplicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApplicationServiceFactory
    implements Factory<ApplicationService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApplicationServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationService get() {
    // This class keeps no instance, so each call reaches the module and Retrofit.create again.
    return Preconditions.checkNotNull(
        module.provideApplicationService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApplicationServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideApplicationService(Retrofit)}. */
  public static ApplicationService proxyProvideApplicationService(
      ApiModule instance, Retrofit retrofit) {
    // Bypasses the non-null check that get() applies.
    return instance.provideApplicationService(retrofit);
  }
}
