/*
 * Dagger factory for the module's presenter method. get() calls the module and rejects a null
 * result with a NullPointerException carrying the message below. create wraps a module, and the
 * static proxy calls the method directly.
 */
package com.galvoza.plink.ui.locker.ad.ironsource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.IronSourceAdPresenter;

public final class AdIronSourceFragmentModule_ProvideAdIronSourceFragmentPresenterFactory implements Factory<IronSourceAdPresenter> {
    private final AdIronSourceFragmentModule module;

    public AdIronSourceFragmentModule_ProvideAdIronSourceFragmentPresenterFactory(AdIronSourceFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Every call runs the module method again and builds a new presenter. Caching is left to the
     * DoubleCheck wrapper in DaggerAdIronSourceFragmentComponent.
     */
    @Override public IronSourceAdPresenter get() {
        return Preconditions.checkNotNull(
                module.provideAdIronSourceFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IronSourceAdPresenter> create(AdIronSourceFragmentModule module) {
        return new AdIronSourceFragmentModule_ProvideAdIronSourceFragmentPresenterFactory(module);
    }

    /**
     * Proxies {@link AdIronSourceFragmentModule#provideAdIronSourceFragmentPresenter()}.
     */
    public static IronSourceAdPresenter proxyProvideAdIronSourceFragmentPresenter(AdIronSourceFragmentModule instance) {
        // Unlike get(), this direct call does no null check on the result.
        return instance.provideAdIronSourceFragmentPresenter();
    }
}
