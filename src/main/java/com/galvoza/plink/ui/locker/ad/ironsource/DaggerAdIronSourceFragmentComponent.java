/*
 * Dagger component that injects AdIronSourceFragment. Its Builder takes an application component
 * and an AdIronSourceFragmentModule, and both are required. initialize wires the tracker and
 * Picasso to application-component getters, and wires the presenter through the module factory
 * with caching. These three providers feed the members injector that inject() runs on the
 * fragment.
 */
package com.galvoza.plink.ui.locker.ad.ironsource;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.AdIronSourceFragmentComponent;
import unnamed.IronSourceAdPresenter;

public final class DaggerAdIronSourceFragmentComponent implements AdIronSourceFragmentComponent {
    private Provider<Tracker> trackerProvider;
    private Provider<IronSourceAdPresenter> presenterProvider;
    private Provider<Picasso> picassoProvider;
    private MembersInjector<AdIronSourceFragment> adIronSourceFragmentMembersInjector;

    /**
     * Only Builder.build() calls this, so the module and application component are known to be set
     * by the time initialize runs.
     */
    private DaggerAdIronSourceFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The tracker and Picasso are fetched from the application component on every get. No
        // caching happens here, and a null result throws with the message shown.
        this.trackerProvider =
                new Factory<Tracker>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override public Tracker get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getTracker(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck keeps the first presenter the factory builds, so every get on this component
        // returns that same instance.
        this.presenterProvider =
                DoubleCheck.provider(AdIronSourceFragmentModule_ProvideAdIronSourceFragmentPresenterFactory.create(builder.module));

        this.picassoProvider =
                new Factory<Picasso>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override public Picasso get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getPicasso(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The members injector is built once from the three providers and is reused by every
        // inject call on this component.
        this.adIronSourceFragmentMembersInjector =
                AdIronSourceFragment_MembersInjector.create(trackerProvider, presenterProvider, picassoProvider);
    }

    /**
     * Sets the fragment's tracker, presenter and Picasso fields, as
     * AdIronSourceFragment.injectComponent requires.
     */
    @Override public void inject(AdIronSourceFragment fragment) {
        adIronSourceFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AdIronSourceFragmentModule module;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Both inputs are required, and a missing one is reported by its canonical class name.
         */
        public AdIronSourceFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(AdIronSourceFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAdIronSourceFragmentComponent(this);
        }

        public Builder adIronSourceFragmentModule(AdIronSourceFragmentModule module) {
            // A null argument is rejected here at once rather than later in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // The application component is stored for initialize to read. Each provider above
            // captures it when the component is built.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
