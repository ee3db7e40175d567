/*
 * Builds the object graph for HomeTempActivity from an ApplicationComponent: the Builder takes
 * that component, build checks that it is set, and initialize wraps three of its getters as
 * providers that feed a HomeTempActivity_MembersInjector. inject then hands an activity to that
 * injector, which fills its fields from the providers. The component holds no values itself; each
 * dependency is fetched from the ApplicationComponent when injection runs.
 */
package com.galvoza.plink.ui.home.temp;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeTempActivityComponent implements HomeTempActivityComponent {
  private Provider<Tracker> trackerProvider;
  private Provider<SettingPref> settingPrefProvider;
  private Provider<AuthPref> authPrefProvider;
  private MembersInjector<HomeTempActivity> membersInjector;

  private DaggerHomeTempActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers must be created before the injector, because create captures their current
   * references; swapping the order would hand it nulls.
   */
  private void initialize(final Builder builder) {

    this.trackerProvider =
        new Factory<Tracker>() {
          // Copied when the factory is built, so later changes to the builder do not reach it. get
          // asks the component again on every call with no caching, and a null result throws
          // NullPointerException with the message below.
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public Tracker get() {
            return provideTracker();
          }
          public Tracker provideTracker() {
            return Preconditions.checkNotNull(
                applicationComponent.getTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.settingPrefProvider =
        new Factory<SettingPref>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public SettingPref get() {
            return provideSettingPref();
          }
          public SettingPref provideSettingPref() {
            return Preconditions.checkNotNull(
                applicationComponent.getSettingPref(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authPrefProvider =
        new Factory<AuthPref>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public AuthPref get() {
            return provideAuthPref();
          }
          public AuthPref provideAuthPref() {
            return Preconditions.checkNotNull(
                applicationComponent.getAuthPref(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.membersInjector =
        HomeTempActivity_MembersInjector.create(
            trackerProvider, settingPrefProvider, authPrefProvider);
  }

  @Override
  public void inject(HomeTempActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplicationComponent component;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException that names the missing type when applicationComponent
     * was never called.
     */
    public HomeTempActivityComponent build() {
      if (component == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTempActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so the check in build only catches the case
     * where this setter was skipped. Returns the builder for chaining.
     */
    public Builder applicationComponent(ApplicationComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
