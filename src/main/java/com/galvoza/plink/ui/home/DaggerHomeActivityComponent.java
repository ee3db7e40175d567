/*
 * Builds the dependency graph for one HomeActivity from a HomeActivityModule and an
 * ApplicationComponent. initialize wraps each application-level dependency in a small Factory that
 * asks the application component again on every get and rejects a null answer. It feeds six of
 * those factories into the presenter factory and caches the result with DoubleCheck, so one
 * component hands out one presenter. The members injector, built last from these providers, fills
 * the activity's fields when inject is called. Instances come only from Builder, which needs both
 * inputs set before build succeeds.
 */
package com.galvoza.plink.ui.home;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.provider.ProductProvider;
import com.galvoza.plink.provider.ReservationProvider;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.HomeActivityModule;

public final class DaggerHomeActivityComponent implements HomeActivityComponent {
    private Provider<Tracker> trackerProvider;

    private Provider<AuthPref> authPrefProvider;

    private Provider<SettingPref> settingPrefProvider;

    private Provider<PointProvider> pointProviderProvider;

    private Provider<ProductProvider> productProviderProvider;

    private Provider<ReservationProvider> reservationProviderProvider;

    private Provider<Bus> busProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
     * component returns that same instance.
     */
    private Provider<HomeActivityPresenter> homeActivityPresenterProvider;

    private Provider<TemporaryPref> temporaryPrefProvider;

    /**
     * Assigned last in initialize; inject only delegates to it, and the constructor sets it before
     * any caller can reach inject.
     */
    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    /**
     * Private, so it is reached only through Builder.build, which has already checked that both
     * builder fields are set.
     */
    private DaggerHomeActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.trackerProvider =
                new Factory<Tracker>() {
                    // Copied from the builder when this factory is created, so later changes to
                    // the builder do not reach it; every application-level factory below repeats
                    // this pattern.
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public Tracker get() {
                        // No caching here: each get calls the application component again, and a
                        // null return throws NullPointerException with this message instead of
                        // reaching the activity.
                        return Preconditions.checkNotNull(
                                applicationComponent.getTracker(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.authPrefProvider =
                new Factory<AuthPref>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public AuthPref get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getAuthPref(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.settingPrefProvider =
                new Factory<SettingPref>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public SettingPref get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getSettingPref(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.pointProviderProvider =
                new Factory<PointProvider>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public PointProvider get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getPointProvider(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.productProviderProvider =
                new Factory<ProductProvider>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public ProductProvider get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getProductProvider(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.reservationProviderProvider =
                new Factory<ReservationProvider>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public ReservationProvider get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getReservationProvider(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.busProvider =
                new Factory<Bus>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public Bus get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getEventBus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Must come after the six providers it consumes are assigned, because their current field
        // values are passed here; moving it earlier would hand nulls to the factory. DoubleCheck
        // makes the presenter one instance per component while its inputs stay uncached.
        this.homeActivityPresenterProvider =
                DoubleCheck.provider(
                        HomeActivityModule_ProvideHomeActivityPresenterFactory.create(
                                builder.homeActivityModule,
                                authPrefProvider,
                                settingPrefProvider,
                                pointProviderProvider,
                                productProviderProvider,
                                reservationProviderProvider,
                                busProvider));

        this.temporaryPrefProvider =
                new Factory<TemporaryPref>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public TemporaryPref get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getTemporary(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // All five providers must already be assigned for the same reason as the presenter
        // factory; temporaryPrefProvider is set just above because only the activity uses it, not
        // the presenter.
        this.homeActivityMembersInjector =
                HomeActivity_MembersInjector.create(
                        trackerProvider,
                        homeActivityPresenterProvider,
                        authPrefProvider,
                        temporaryPrefProvider,
                        settingPrefProvider);
    }

    @Override
    public void inject(HomeActivity activity) {
        // Because the presenter provider is cached, injecting twice with the same component gives
        // both activities the same presenter object.
        homeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two required inputs; setters may be called in any order and repeated, and the
     * last value set is the one used.
     */
    public static final class Builder {
        private HomeActivityModule homeActivityModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both inputs are missing the exception names
         * HomeActivityModule. The return type is the interface, so callers see only
         * HomeActivityComponent.
         */
        public HomeActivityComponent build() {
            if (homeActivityModule == null) {
                throw new IllegalStateException(HomeActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeActivityComponent(this);
        }

        public Builder homeActivityModule(HomeActivityModule homeActivityModule) {
            // Null is rejected here with NullPointerException, so the IllegalStateException in
            // build covers only a setter that was never called.
            this.homeActivityModule = Preconditions.checkNotNull(homeActivityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Same null rule as homeActivityModule; the stored reference is read once per factory
            // when initialize runs.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
