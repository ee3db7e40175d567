/*
 * Supplies a PromotionProvider by passing a resolved Scheduler and PromotionService to
 * ProviderModule.createPromotionProvider. The module and both providers are stored at
 * construction, either directly or through create(). They are resolved on every get(), while
 * proxyProvidePromotionProvider takes ready values and calls the module directly.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.PromotionService;
import com.galvoza.plink.provider.PromotionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProviderModule_ProvidePromotionProviderFactory
        implements Factory<PromotionProvider> {
    private final ProviderModule module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<PromotionService> promotionServiceProvider;

    public ProviderModule_ProvidePromotionProviderFactory(
            ProviderModule module,
            Provider<Scheduler> schedulerProvider,
            Provider<PromotionService> promotionServiceProvider) {
        // Null arguments are caught here only when assertions are enabled; otherwise the null
        // surfaces at the first get().
        assert module != null;
        this.module = module;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert promotionServiceProvider != null;
        this.promotionServiceProvider = promotionServiceProvider;
    }

    @Override
    public PromotionProvider get() {
        // Each call resolves the scheduler, then the service, and invokes the module again, so
        // this factory itself keeps no instance. A null result makes checkNotNull throw a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createPromotionProvider(
                        schedulerProvider.get(), promotionServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PromotionProvider> create(
            ProviderModule module,
            Provider<Scheduler> schedulerProvider,
            Provider<PromotionService> promotionServiceProvider) {
        return new ProviderModule_ProvidePromotionProviderFactory(
                module, schedulerProvider, promotionServiceProvider);
    }

    /**
     * Returns whatever the module gives, including null, since no check is applied.
     */
    public static PromotionProvider proxyProvidePromotionProvider(
            ProviderModule instance, Scheduler scheduler, PromotionService promotionService) {
        return instance.createPromotionProvider(scheduler, promotionService);
    }
}
