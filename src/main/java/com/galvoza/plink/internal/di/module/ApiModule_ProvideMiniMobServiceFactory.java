/*
 * Supplies MiniMobService by passing a Retrofit from its provider to
 * ApiModule.provideMiniMobService. It should receive the MiniMob-qualified Retrofit, since that is
 * the qualifier the module method declares. This class has no way to tell Retrofit bindings apart.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.minimob.MiniMobService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMiniMobServiceFactory implements Factory<MiniMobService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMiniMobServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MiniMobService get() {
    // Each call creates a new proxy through the module, and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMiniMobService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniMobService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMiniMobServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideMiniMobService(Retrofit)}. */
  public static MiniMobService proxyProvideMiniMobService(ApiModule instance, Retrofit retrofit) {
    // Direct module call with no null check.
    return instance.provideMiniMobService(retrofit);
  }
}
