/*
 * Builds the object graph for SplashActivity from a SplashActivityModule and an
 * ApplicationComponent, both supplied through Builder. initialize wires one provider per
 * dependency. Most of them forward to getters on the application component, and the presenter
 * provider combines the module with four of those providers. inject hands the tracker, presenter
 * and event bus providers to a members injector, which fills the activity's fields. Builder must
 * receive both inputs before build, which creates the component and runs initialize once.
 */
package com.galvoza.plink.ui.splash;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;
import com.galvoza.plink.provider.MemberProvider;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.SplashActivityModule;

public final class DaggerSplashActivityComponent implements SplashActivityComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<MemberProvider> memberProvider;

  private Provider<AuthPref> authPrefProvider;

  private Provider<SettingPref> settingPrefProvider;

  private Provider<TemporaryPref> temporaryPrefProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter is created on the first get() and that same instance
   * is returned for the life of this component.
   */
  private Provider<SplashActivityPresenter> splashActivityPresenterProvider;

  private Provider<Bus> eventBusProvider;

  private MembersInjector<SplashActivity> membersInjector;

  /**
   * Only reachable through Builder.build, which has already checked both inputs; the assert runs
   * only when assertions are enabled.
   */
  private DaggerSplashActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each forwarding factory below captures the builder's application component once and queries
    // it on every get(), so nothing is cached; a null return fails at once with a
    // NullPointerException carrying the message shown.
    this.trackerProvider = new Factory<Tracker>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Tracker get() {
        return Preconditions.checkNotNull(
            applicationComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.memberProvider = new Factory<MemberProvider>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public MemberProvider get() {
        return Preconditions.checkNotNull(
            applicationComponent.getMembmerProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.authPrefProvider = new Factory<AuthPref>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AuthPref get() {
        return Preconditions.checkNotNull(
            applicationComponent.getAuthPref(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.settingPrefProvider = new Factory<SettingPref>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SettingPref get() {
        return Preconditions.checkNotNull(
            applicationComponent.getSettingPref(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.temporaryPrefProvider = new Factory<TemporaryPref>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TemporaryPref get() {
        return Preconditions.checkNotNull(
            applicationComponent.getTemporary(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Must come after the member, auth, setting and temporary providers are assigned, because
    // their current field values are passed in here; the tracker is not one of the presenter's
    // inputs.
    this.splashActivityPresenterProvider =
        DoubleCheck.provider(SplashActivityModule_ProvideSplashActivityPresenterFactory.create(
            builder.splashActivityModule,
            memberProvider,
            authPrefProvider,
            settingPrefProvider,
            temporaryPrefProvider));
    this.eventBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNull(
            applicationComponent.getEventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Built last because it takes the tracker, presenter and bus providers; assigning it any
    // earlier would capture fields that are still null.
    this.membersInjector =
        SplashActivity_MembersInjector.create(
            trackerProvider, splashActivityPresenterProvider, eventBusProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Fills the activity's injected fields; a second call reuses the same presenter but fetches
    // the tracker and bus from the application component again.
    membersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private SplashActivityModule splashActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming the missing
     * type.
     */
    public SplashActivityComponent build() {
      if (splashActivityModule == null) {
        throw new IllegalStateException(
            SplashActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashActivityComponent(this);
    }

    /**
     * Rejects null immediately, so build only has to catch setters that were never called; a
     * second call replaces the earlier module.
     */
    public Builder splashActivityModule(SplashActivityModule splashActivityModule) {
      this.splashActivityModule = Preconditions.checkNotNull(splashActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
