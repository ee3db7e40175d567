/*
 * Supplies a RealmArticleProvider from ProviderModule.createRealmArticleProvider, which takes no
 * arguments, so only the module is stored. The module is called again on every get().
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.provider.realm.RealmArticleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideRealmArticleProviderFactory
        implements Factory<RealmArticleProvider> {
    private final ProviderModule module;

    public ProviderModule_ProvideRealmArticleProviderFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RealmArticleProvider get() {
        // A null from the module makes checkNotNull throw a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.createRealmArticleProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RealmArticleProvider> create(ProviderModule module) {
        return new ProviderModule_ProvideRealmArticleProviderFactory(module);
    }

    /**
     * Skips the null check that get() applies.
     */
    public static RealmArticleProvider proxyProvideRealmArticleProvider(ProviderModule instance) {
        return instance.createRealmArticleProvider();
    }
}
