/*
 * Supplies ReservationService by handing a Retrofit from its provider to
 * ApiModule.provideReservationService. The provider should be the Plink-qualified Retrofit so
 * reservation requests use the main base URL. The constructor only stores its two arguments, and
 * all work is deferred to get().
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ReservationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideReservationServiceFactory
    implements Factory<ReservationService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReservationServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReservationService get() {
    // The provider is read first, so its failures surface before the module runs. A null module
    // result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideReservationService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReservationService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReservationServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideReservationService(Retrofit)}. */
  public static ReservationService proxyProvideReservationService(
      ApiModule instance, Retrofit retrofit) {
    // Direct module call with no null check.
    return instance.provideReservationService(retrofit);
  }
}
