/*
 * Builds LockerActivity's dependency graph. A Builder collects a LockerModule and an
 * ApplicationComponent, build() checks that both are set and hands itself to the private
 * constructor, and initialize() turns them into providers. Most providers forward to one
 * ApplicationComponent getter on every call. The presenter provider wraps the module factory in
 * DoubleCheck, so one LockerPresenter is made per component instance and then reused. inject()
 * passes the activity to a members injector, which pulls the tracker, presenter, AuthPref and
 * SettingPref from those providers.
 */
package com.galvoza.plink.ui.locker;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.provider.AdProvider;
import com.galvoza.plink.provider.MiniMobProvider;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

import unnamed.LockerModule;
import unnamed.LockerPresenter;

public final class DaggerLockerActivityComponent implements LockerActivityComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Bus> busProvider;

  private Provider<AdProvider> adProviderProvider;

  private Provider<RealmArticleProvider> realmArticleProviderProvider;

  private Provider<MiniMobProvider> miniMobProviderProvider;

  private Provider<PointProvider> pointProviderProvider;

  /**
   * Memoizing holder: the first get() builds the presenter from the six upstream providers, and
   * every later get() on this component returns that same instance.
   */
  private Provider<LockerPresenter> presenterProvider;

  private Provider<AuthPref> authPrefProvider;

  private Provider<SettingPref> settingPrefProvider;

  /**
   * Assigned last in initialize() because it takes presenterProvider and three other providers,
   * which must already be assigned.
   */
  private MembersInjector<LockerActivity> membersInjector;

  private DaggerLockerActivityComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build() is the sole caller and
    // always passes its own non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous Factory copies builder.applicationComponent into its own field when it is
   * created, so later setter calls on the Builder do not reach an existing component. These
   * providers cache nothing: every get() calls the ApplicationComponent getter again and throws
   * NullPointerException if it returns null.
   */
  private void initialize(final Builder builder) {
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
    this.schedulerProvider =
        new Factory<Scheduler>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApiScheduler(),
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
    this.adProviderProvider =
        new Factory<AdProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AdProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getAdProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.realmArticleProviderProvider =
        new Factory<RealmArticleProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public RealmArticleProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getRealmArticleProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.miniMobProviderProvider =
        new Factory<MiniMobProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MiniMobProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getMiniMobProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.pointProviderProvider =
        new Factory<PointProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PointProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getPointProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Order matters: the scheduler, bus, ad, article, MiniMob and point providers are captured by
    // reference here, so they must already be assigned above. No presenter is created until the
    // first get().
    this.presenterProvider =
        DoubleCheck.provider(
            LockerActivityModule_ProvideLockerActivityPresenterFactory.create(
                builder.lockerActivityModule,
                schedulerProvider,
                busProvider,
                adProviderProvider,
                realmArticleProviderProvider,
                miniMobProviderProvider,
                pointProviderProvider));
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
    // Receives the memoized presenterProvider, so repeated inject() calls on one component give
    // activities the same LockerPresenter. The tracker, AuthPref and SettingPref are fetched from
    // the ApplicationComponent afresh each time.
    this.membersInjector =
        LockerActivity_MembersInjector.create(
            trackerProvider, presenterProvider, authPrefProvider, settingPrefProvider);
  }

  /**
   * Delegates wholly to the members injector, which throws NullPointerException for a null
   * activity.
   */
  @Override
  public void inject(LockerActivity activity) {
    membersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are mandatory. Setters may be called in any order and repeated, with the last
   * value winning. Calling build() again yields a separate component sharing the same module and
   * ApplicationComponent.
   */
  public static final class Builder {
    private LockerModule lockerActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type, and the module is checked first;
     * with neither input set, the message names LockerModule.
     */
    public LockerActivityComponent build() {
      if (lockerActivityModule == null) {
        throw new IllegalStateException(
            LockerModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLockerActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException rather than leaving it for build() to report.
     */
    public Builder lockerActivityModule(LockerModule lockerActivityModule) {
      this.lockerActivityModule = Preconditions.checkNotNull(lockerActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
