/*
 * Dagger Factory that produces an ApplicationProvider by handing a Scheduler and an
 * ApplicationService from its providers to ProviderModule.createApplicationProvider. Both
 * providers are read on every get() and nothing is cached, so each call creates a new
 * ApplicationProvider.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ApplicationService;
import com.galvoza.plink.provider.ApplicationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProviderModule_ProvideApplicationProviderFactory
    implements Factory<ApplicationProvider> {
  private final ProviderModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ApplicationService> serviceProvider;

  public ProviderModule_ProvideApplicationProviderFactory(
      ProviderModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<ApplicationService> serviceProvider) {
    // Null checks here depend on assertions being enabled; otherwise a null argument is kept and
    // breaks later when get() dereferences it.
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApplicationProvider get() {
    // Arguments are evaluated left to right, scheduler first; if the module returns null, a
    // NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.createApplicationProvider(schedulerProvider.get(), serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps its arguments in a new factory and does nothing else.
   */
  public static Factory<ApplicationProvider> create(
      ProviderModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<ApplicationService> serviceProvider) {
    return new ProviderModule_ProvideApplicationProviderFactory(
        module, schedulerProvider, serviceProvider);
  }

  /** Proxies {@link ProviderModule#createApplicationProvider(Scheduler, ApplicationService)} */
  public static ApplicationProvider proxyProvideApplicationProvider(
      ProviderModule instance, Scheduler scheduler, ApplicationService service) {
    return instance.createApplicationProvider(scheduler, service);
  }
}
