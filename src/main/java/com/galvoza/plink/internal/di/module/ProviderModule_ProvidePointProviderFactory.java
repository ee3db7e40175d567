/*
 * Supplies a PointProvider by resolving a Scheduler, a PointService and an AuthPref from their
 * providers and passing them to ProviderModule.createPointProvider. The constructor or create()
 * stores the module and the three providers. get() resolves them on each call, while
 * proxyProvidePointProvider takes values the caller already holds.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.PointService;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.provider.PointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProviderModule_ProvidePointProviderFactory
        implements Factory<PointProvider> {
    private final ProviderModule module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<PointService> pointServiceProvider;

    private final Provider<AuthPref> authPrefProvider;

    public ProviderModule_ProvidePointProviderFactory(ProviderModule module,
                                                      Provider<Scheduler> schedulerProvider,
                                                      Provider<PointService> pointServiceProvider,
                                                      Provider<AuthPref> authPrefProvider) {
        // These asserts reject a null module or provider only when the JVM runs with assertions
        // enabled; otherwise a null is stored and fails later, inside get().
        assert module != null;
        this.module = module;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert pointServiceProvider != null;
        this.pointServiceProvider = pointServiceProvider;
        assert authPrefProvider != null;
        this.authPrefProvider = authPrefProvider;
    }

    @Override
    public PointProvider get() {
        // Each call resolves the providers in argument order and calls the module again, so this
        // factory keeps no instance of its own. A null result makes checkNotNull throw a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.createPointProvider(
                        schedulerProvider.get(),
                        pointServiceProvider.get(),
                        authPrefProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PointProvider> create(
            ProviderModule module,
            Provider<Scheduler> schedulerProvider,
            Provider<PointService> pointServiceProvider,
            Provider<AuthPref> authPrefProvider) {
        return new ProviderModule_ProvidePointProviderFactory(
                module, schedulerProvider, pointServiceProvider, authPrefProvider);
    }

    /**
     * Uses neither the providers nor the null check, so a null from createPointProvider is
     * returned unchanged.
     */
    public static PointProvider proxyProvidePointProvider(
            ProviderModule instance,
            Scheduler scheduler,
            PointService pointService,
            AuthPref authPref) {
        return instance.createPointProvider(scheduler, pointService, authPref);
    }
}
