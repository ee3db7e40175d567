/*
 * Supplies a ReservationProvider by passing a resolved Scheduler and ReservationService to
 * ProviderModule.createReservationProvider. The constructor or create() keeps the module and both
 * providers. get() resolves them on each call, and proxyProvideReservationProvider calls the
 * module with values supplied by the caller.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ReservationService;
import com.galvoza.plink.provider.ReservationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProviderModule_ProvideReservationProviderFactory
        implements Factory<ReservationProvider> {
    private final ProviderModule module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<ReservationService> reservationServiceProvider;

    public ProviderModule_ProvideReservationProviderFactory(
            ProviderModule module,
            Provider<Scheduler> schedulerProvider,
            Provider<ReservationService> reservationServiceProvider) {
        // The asserts check for null only when assertions are enabled; with them off, a null
        // provider fails only once get() uses it.
        assert module != null;
        this.module = module;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert reservationServiceProvider != null;
        this.reservationServiceProvider = reservationServiceProvider;
    }

    @Override
    public ReservationProvider get() {
        // The scheduler is resolved first, then the service, and the module is invoked anew each
        // time, so no instance is cached here. A null result makes checkNotNull throw a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createReservationProvider(
                        schedulerProvider.get(), reservationServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReservationProvider> create(
            ProviderModule module,
            Provider<Scheduler> schedulerProvider,
            Provider<ReservationService> reservationServiceProvider) {
        return new ProviderModule_ProvideReservationProviderFactory(
                module, schedulerProvider, reservationServiceProvider);
    }

    /**
     * Unlike get(), no null check is applied to the module's result.
     */
    public static ReservationProvider proxyProvideReservationProvider(
            ProviderModule instance,
            Scheduler scheduler,
            ReservationService reservationService) {
        return instance.createReservationProvider(scheduler, reservationService);
    }
}
