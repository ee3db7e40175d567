/*
 * Dagger Factory that produces a MiniMobProvider by handing a Scheduler and a MiniMobService from
 * its providers to ProviderModule.createMiniMobProvider. Both providers are read again on each
 * get() and no instance is kept, so every call yields a new MiniMobProvider.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.minimob.MiniMobService;
import com.galvoza.plink.provider.MiniMobProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProviderModule_ProvideMiniMobProviderFactory
    implements Factory<MiniMobProvider> {
  private final ProviderModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<MiniMobService> serviceProvider;

  public ProviderModule_ProvideMiniMobProviderFactory(
      ProviderModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<MiniMobService> serviceProvider) {
    // These asserts are active only when assertions are enabled, so null inputs may otherwise be
    // stored and fail later.
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MiniMobProvider get() {
    // The scheduler is fetched before the service due to left-to-right argument evaluation; a null
    // module result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createMiniMobProvider(schedulerProvider.get(), serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module and providers in a new factory and does nothing else.
   */
  public static Factory<MiniMobProvider> create(
      ProviderModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<MiniMobService> serviceProvider) {
    return new ProviderModule_ProvideMiniMobProviderFactory(
        module, schedulerProvider, serviceProvider);
  }

  /** Proxies {@link ProviderModule#createMiniMobProvider(Scheduler, MiniMobService)} */
  public static MiniMobProvider proxyProvideMiniMobProvider(
      ProviderModule instance, Scheduler scheduler, MiniMobService service) {
    return instance.createMiniMobProvider(scheduler, service);
  }
}
