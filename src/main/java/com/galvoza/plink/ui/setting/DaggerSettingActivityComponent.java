/*
 * Builds the dependency graph for the settings screen and fills its injectable fields. A Builder
 * must receive both a SettingActivityModule and an ApplicationComponent before build() will run.
 * initialize() then wraps each application-level getter in a Provider, feeds four of them into the
 * presenter factory, and hands the resulting providers to SettingActivity_MembersInjector.
 * inject() is the only entry point after construction, and it delegates entirely to that injector.
 */
package com.galvoza.plink.ui.setting;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.SettingActivityComponent;
import unnamed.SettingActivityModule;

public final class DaggerSettingActivityComponent implements SettingActivityComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<AuthPref> authPrefProvider;

  private Provider<SettingPref> settingPrefProvider;

  private Provider<TemporaryPref> temporaryPrefProvider;

  private Provider<Bus> busProvider;

  private Provider<SettingActivityPresenter> settingActivityPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * This constructor is reachable only through Builder.build(), which has already rejected a
   * missing module or application component, so initialize() can read both without checks.
   */
  private DaggerSettingActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each Factory copies builder.applicationComponent into a field when it is created and calls
    // the matching getter on every get() without caching. A null from the application component
    // fails at that moment with the message below, not when the component is built.
    this.trackerProvider =
        new Factory<Tracker>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                applicationComponent.getTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.authPrefProvider =
        new Factory<AuthPref>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AuthPref get() {
            return Preconditions.checkNotNull(
                applicationComponent.getAuthPref(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.settingPrefProvider =
        new Factory<SettingPref>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SettingPref get() {
            return Preconditions.checkNotNull(
                applicationComponent.getSettingPref(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.temporaryPrefProvider =
        new Factory<TemporaryPref>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TemporaryPref get() {
            // The temporary preference comes from getTemporary(), not a getter named after
            // TemporaryPref.
            return Preconditions.checkNotNull(
                applicationComponent.getTemporary(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.busProvider =
        new Factory<Bus>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                applicationComponent.getEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must run after the four preference and bus providers are assigned, because they are
    // passed by value here. DoubleCheck memoizes the result, so the module method runs once per
    // component, on the first get(), and every later injection through this component shares that
    // presenter.
    this.settingActivityPresenterProvider =
        DoubleCheck.provider(
            SettingActivityModule_ProvideSettingActivityPresenterFactory.create(
                builder.settingActivityModule,
                authPrefProvider,
                settingPrefProvider,
                temporaryPrefProvider,
                busProvider));

    // This is assigned last because it captures the presenter provider built just above. It mixes
    // unscoped providers, which are re-read on each injection, with the memoized presenter.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(
            trackerProvider,
            settingActivityPresenterProvider,
            authPrefProvider,
            settingPrefProvider);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  public static final class Builder {
    private SettingActivityModule settingActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks throw IllegalStateException naming the missing class. An explicit null never
     * reaches them, because the setters below reject it immediately.
     */
    public SettingActivityComponent build() {
      if (settingActivityModule == null) {
        throw new IllegalStateException(
            SettingActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on a null argument, so a null is reported here rather than
     * later in build().
     */
    public Builder settingActivityModule(SettingActivityModule settingActivityModule) {
      this.settingActivityModule = Preconditions.checkNotNull(settingActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
