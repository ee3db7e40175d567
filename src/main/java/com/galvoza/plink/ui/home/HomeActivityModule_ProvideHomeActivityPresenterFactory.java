/*
 * Turns HomeActivityModule.provideHomeActivityPresenter into a Factory, so the presenter can be
 * requested like any other dependency. Each get resolves six providers, passes their values to the
 * module and rejects a null result. DaggerHomeActivityComponent builds one through create and
 * wraps it in DoubleCheck, which limits the module call to once per component.
 * proxyProvideHomeActivityPresenter calls the module method directly with ready objects.
 */
package com.galvoza.plink.ui.home;

import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.provider.ProductProvider;
import com.galvoza.plink.provider.ReservationProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.HomeActivityModule;

public final class HomeActivityModule_ProvideHomeActivityPresenterFactory
        implements Factory<HomeActivityPresenter> {
    /**
     * The module whose provideHomeActivityPresenter builds each presenter; it is kept for every
     * later get.
     */
    private final HomeActivityModule module;

    private final Provider<AuthPref> authPrefProvider;

    private final Provider<SettingPref> settingPrefProvider;

    private final Provider<PointProvider> pointProviderProvider;

    private final Provider<ProductProvider> productProviderProvider;

    private final Provider<ReservationProvider> reservationProviderProvider;

    private final Provider<Bus> busProvider;

    /**
     * Stores the module and the six providers as given; nothing is fetched until get is called.
     */
    public HomeActivityModule_ProvideHomeActivityPresenterFactory(
            HomeActivityModule module,
            Provider<AuthPref> authPrefProvider,
            Provider<SettingPref> settingPrefProvider,
            Provider<PointProvider> pointProviderProvider,
            Provider<ProductProvider> productProviderProvider,
            Provider<ReservationProvider> reservationProviderProvider,
            Provider<Bus> busProvider) {
        assert module != null;
        this.module = module;
        assert authPrefProvider != null;
        this.authPrefProvider = authPrefProvider;
        assert settingPrefProvider != null;
        this.settingPrefProvider = settingPrefProvider;
        assert pointProviderProvider != null;
        this.pointProviderProvider = pointProviderProvider;
        assert productProviderProvider != null;
        this.productProviderProvider = productProviderProvider;
        assert reservationProviderProvider != null;
        this.reservationProviderProvider = reservationProviderProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    @Override
    public HomeActivityPresenter get() {
        // Fetches all six dependencies in parameter order on every call and calls the module each
        // time; caching is left to the DoubleCheck wrapper around this factory. A null from the
        // module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideHomeActivityPresenter(
                        authPrefProvider.get(),
                        settingPrefProvider.get(),
                        pointProviderProvider.get(),
                        productProviderProvider.get(),
                        reservationProviderProvider.get(),
                        busProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by DaggerHomeActivityComponent; it only forwards its arguments to
     * the constructor.
     */
    public static Factory<HomeActivityPresenter> create(
            HomeActivityModule module,
            Provider<AuthPref> authPrefProvider,
            Provider<SettingPref> settingPrefProvider,
            Provider<PointProvider> pointProviderProvider,
            Provider<ProductProvider> productProviderProvider,
            Provider<ReservationProvider> reservationProviderProvider,
            Provider<Bus> busProvider) {
        return new HomeActivityModule_ProvideHomeActivityPresenterFactory(
                module,
                authPrefProvider,
                settingPrefProvider,
                pointProviderProvider,
                productProviderProvider,
                reservationProviderProvider,
                busProvider);
    }

    /**
     * Proxies {@link HomeActivityModule#provideHomeActivityPresenter(AuthPref, SettingPref,
     * PointProvider, ProductProvider, ReservationProvider, Bus)}.
     */
    public static HomeActivityPresenter proxyProvideHomeActivityPresenter(
            HomeActivityModule instance,
            AuthPref authPref,
            SettingPref settingsPref,
            PointProvider pointProvider,
            ProductProvider productProvider,
            ReservationProvider reservationProvider,
            Bus bus) {
        // The caller supplies ready objects instead of providers, and unlike get there is no null
        // check on the result.
        return instance.provideHomeActivityPresenter(
                authPref, settingsPref, pointProvider, productProvider, reservationProvider, bus);
    }
}
