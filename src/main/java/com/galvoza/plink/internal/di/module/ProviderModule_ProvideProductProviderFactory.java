/*
 * Supplies a ProductProvider by handing a resolved Scheduler and ProductService to
 * ProviderModule.createProductProvider. create() and the constructor capture the module and both
 * providers. get() resolves them each time it runs, and proxyProvideProductProvider passes values
 * the caller already has.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ProductService;
import com.galvoza.plink.provider.ProductProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProviderModule_ProvideProductProviderFactory
        implements Factory<ProductProvider> {
    private final ProviderModule module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<ProductService> productServiceProvider;

    public ProviderModule_ProvideProductProviderFactory(
            ProviderModule module,
            Provider<Scheduler> schedulerProvider,
            Provider<ProductService> productServiceProvider) {
        // With assertions disabled these checks do nothing, and a null provider only fails once
        // get() dereferences it.
        assert module != null;
        this.module = module;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
    }

    @Override
    public ProductProvider get() {
        // The scheduler is resolved before the service, and the module is called afresh on every
        // get(), so nothing is cached here. A null from the module becomes a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                module.createProductProvider(
                        schedulerProvider.get(), productServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductProvider> create(
            ProviderModule module,
            Provider<Scheduler> schedulerProvider,
            Provider<ProductService> productServiceProvider) {
        return new ProviderModule_ProvideProductProviderFactory(
                module, schedulerProvider, productServiceProvider);
    }

    /**
     * Calls the module directly with no null check on its result.
     */
    public static ProductProvider proxyProvideProductProvider(
            ProviderModule instance, Scheduler scheduler, ProductService productService) {
        return instance.createProductProvider(scheduler, productService);
    }
}
