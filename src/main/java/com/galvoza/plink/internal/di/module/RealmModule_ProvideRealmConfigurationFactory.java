/*
 * Supplies the RealmConfiguration by resolving the application Context from its provider and
 * passing it to RealmModule.createRealmConfiguration. The constructor or create() stores the
 * module and the context provider, and get() resolves the Context on each call.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmModule_ProvideRealmConfigurationFactory
        implements Factory<RealmConfiguration> {
    private final RealmModule module;

    private final Provider<Context> contextProvider;

    public RealmModule_ProvideRealmConfigurationFactory(
            RealmModule module, Provider<Context> contextProvider) {
        // These null checks apply only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public RealmConfiguration get() {
        // Each get() resolves the Context and calls the module again, which repeats Realm.init and
        // builds a new configuration; this factory caches nothing. A null result throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createRealmConfiguration(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RealmConfiguration> create(
            RealmModule module, Provider<Context> contextProvider) {
        return new RealmModule_ProvideRealmConfigurationFactory(module, contextProvider);
    }

    /**
     * Calls the module with a Context the caller already holds and applies no null check.
     */
    public static RealmConfiguration proxyProvideRealmConfiguration(
            RealmModule instance, Context context) {
        return instance.createRealmConfiguration(context);
    }
}
