/*
 * Dagger Factory that produces an ArticleProvider by passing a Scheduler and an ArticleService
 * from its providers into ProviderModule.createArticleProvider. Each get() reads both providers
 * again and keeps no result, so every call builds a separate ArticleProvider.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ArticleService;
import com.galvoza.plink.provider.ArticleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProviderModule_ProvideArticleProviderFactory
        implements Factory<ArticleProvider> {
  private final ProviderModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ArticleService> serviceProvider;

  public ProviderModule_ProvideArticleProviderFactory(
          ProviderModule module,
          Provider<Scheduler> schedulerProvider,
          Provider<ArticleService> serviceProvider) {
    // These assertions only run when enabled, so a null provider may otherwise be stored and fail
    // later in get().
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArticleProvider get() {
    // The scheduler is read before the service because arguments are evaluated left to right; a
    // null result from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
            module.createArticleProvider(schedulerProvider.get(), serviceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and both providers in a new factory, with no caching added.
   */
  public static Factory<ArticleProvider> create(
          ProviderModule module,
          Provider<Scheduler> schedulerProvider,
          Provider<ArticleService> serviceProvider) {
    return new ProviderModule_ProvideArticleProviderFactory(
            module, schedulerProvider, serviceProvider);
  }

  /** Proxies {@link ProviderModule#createArticleProvider(Scheduler, ArticleService)} */
  public static ArticleProvider proxyProvideArticleProvider(
          ProviderModule instance, Scheduler scheduler, ArticleService service) {
    return instance.createArticleProvider(scheduler, service);
  }
}
