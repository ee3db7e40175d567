/*
 * Dagger Factory that produces an AdProvider by passing a Scheduler and an IronSourceService from
 * its two providers to ProviderModule.createAdProvider. Providers are read on every get() and no
 * result is kept, so each call builds a new AdProvider.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ad.IronSourceService;
import com.galvoza.plink.provider.AdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProviderModule_ProvideAdProviderFactory implements Factory<AdProvider> {
  private final ProviderModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<IronSourceService> serviceProvider;

  public ProviderModule_ProvideAdProviderFactory(
      ProviderModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<IronSourceService> serviceProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // fails later inside get().
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdProvider get() {
    // The scheduler is fetched before the service because Java evaluates arguments left to right;
    // a null module result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createAdProvider(schedulerProvider.get(), serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the given module and providers in a new factory, adding no caching.
   */
  public static Factory<AdProvider> create(
      ProviderModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<IronSourceService> serviceProvider) {
    return new ProviderModule_ProvideAdProviderFactory(
        module, schedulerProvider, serviceProvider);
  }

  /** Proxies {@link ProviderModule#createAdProvider(Scheduler, IronSourceService)} */
  public static AdProvider proxyProvideAdProvider(
      ProviderModule instance, Scheduler scheduler, IronSourceService service) {
    return instance.createAdProvider(scheduler, service);
  }
}
