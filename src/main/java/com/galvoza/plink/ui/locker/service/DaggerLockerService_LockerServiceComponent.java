/*
 * Builds the component that fills a LockerService's injected fields from an ApplicationComponent.
 * The ApplicationComponent must be set on the Builder before build(). initialize then wraps three
 * of its getters as providers that reject null and hands them to LockerService_MembersInjector,
 * which inject() runs on the given service. Each provider asks the application component again on
 * every get(), so nothing is cached in this class.
 */
package com.galvoza.plink.ui.locker.service;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLockerService_LockerServiceComponent implements LockerService.LockerServiceComponent {
  private Provider<SettingPref> settingPrefProvider;

  private Provider<AuthPref> authPrefProvider;

  private Provider<Bus> eventBusProvider;

  private MembersInjector<LockerService> membersInjector;

  private DaggerLockerService_LockerServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each Factory copies the builder's application component into its own field, so the providers
   * don't keep the Builder itself.
   */
  private void initialize(final Builder builder) {

    // Every get() calls getSettingPref() again and throws a NullPointerException with this message
    // if it returns null. The AuthPref and Bus providers below follow the same pattern.
    this.settingPrefProvider = new Factory<SettingPref>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SettingPref get() {
        return Preconditions.checkNotNull(
            applicationComponent.getSettingPref(),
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

    this.eventBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNull(
            applicationComponent.getEventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The argument order must match LockerService_MembersInjector.create: settings, then auth,
    // then bus.
    this.membersInjector =
        LockerService_MembersInjector.create(
            settingPrefProvider, authPrefProvider, eventBusProvider);
  }

  @Override
  public void inject(LockerService lockerService) {
    // The injection happens at call time, so each call reads fresh values from the three
    // providers.
    membersInjector.injectMembers(lockerService);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public LockerService.LockerServiceComponent build() {
      // This check comes first so a missing dependency fails here at build(), with the class name
      // in the message, rather than later at inject().
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLockerService_LockerServiceComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected immediately, so a non-null field is the only state that
      // build() can accept.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
