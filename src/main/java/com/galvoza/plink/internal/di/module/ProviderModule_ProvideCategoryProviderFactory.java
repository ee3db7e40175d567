/*
 * Dagger Factory that produces a CategoryProvider through ProviderModule.createCategoryProvider,
 * using a Scheduler and a CategoryService fetched from its providers. It stores no result, so each
 * get() builds a new CategoryProvider from freshly fetched inputs.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.CategoryService;
import com.galvoza.plink.provider.CategoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProviderModule_ProvideCategoryProviderFactory
    implements Factory<CategoryProvider> {
  private final ProviderModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CategoryService> serviceProvider;

  public ProviderModule_ProvideCategoryProviderFactory(
      ProviderModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<CategoryService> serviceProvider) {
    // The asserts take effect only with assertions enabled; otherwise nulls pass through and fail
    // later inside get().
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CategoryProvider get() {
    // The scheduler is fetched first, then the service, and a null module result is turned into a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.createCategoryProvider(schedulerProvider.get(), serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that returns a new factory over the given module and providers.
   */
  public static Factory<CategoryProvider> create(
      ProviderModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<CategoryService> serviceProvider) {
    return new ProviderModule_ProvideCategoryProviderFactory(
        module, schedulerProvider, serviceProvider);
  }

  /** Proxies {@link ProviderModule#createCategoryProvider(Scheduler, CategoryService)} */
  public static CategoryProvider proxyProvideCategoryProvider(
      ProviderModule instance, Scheduler scheduler, CategoryService service) {
    return instance.createCategoryProvider(scheduler, service);
  }
}
