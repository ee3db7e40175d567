/*
 * Wires a PointListFragment's dependencies with Dagger. A Builder collects a
 * PointListFragmentModule and an ApplicationComponent. initialize turns them into providers, and
 * inject hands those providers to PointListFragment_MembersInjector. The tracker, point provider,
 * point service and API scheduler are fetched from the ApplicationComponent on every request. The
 * presenter is built once per component from the module and then reused. A component exists only
 * after Builder.build has checked that both inputs were set.
 */
package com.galvoza.plink.ui.point.record.list;

import com.galvoza.plink.api.PointService;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

import unnamed.PointListFragmentModule;

public final class DaggerPointListFragmentComponent implements PointListFragmentComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<PointProvider> pointProvider;

  private Provider<PointService> pointServiceProvider;

  private Provider<Scheduler> apiScheduler;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter through the module factory and
   * every later get() on this component returns that same instance; a new component means a new
   * presenter.
   */
  private Provider<PointListFragmentPresenter> providePointListFragmentPresenter;

  private MembersInjector<PointListFragment> pointListFragmentMembersInjector;

  private DaggerPointListFragmentComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build never passes null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.applicationComponent into a field when it is created
    // and asks it again on every get(), so nothing is cached here; a null from the application
    // component fails with NullPointerException instead of being injected.
    this.trackerProvider = new Factory<Tracker>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Tracker get() {
        return Preconditions.checkNotNull(
            applicationComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.pointProvider =
        new Factory<PointProvider>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PointProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getPointProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pointServiceProvider =
        new Factory<PointService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PointService get() {
            return Preconditions.checkNotNull(
                applicationComponent.getPointService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiScheduler =
        new Factory<Scheduler>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApiScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter factory receives the three application-level providers rather than their
    // values, so they are resolved only when the presenter is first requested.
    this.providePointListFragmentPresenter =
        DoubleCheck.provider(
            PointListFragmentModule_ProvidePointListFragmentPresenterFactory.create(
                builder.pointListFragmentModule, pointProvider, pointServiceProvider, apiScheduler));

    // Must come after the presenter provider is assigned, because the injector receives the
    // field's current value and would otherwise hold null.
    this.pointListFragmentMembersInjector =
        PointListFragment_MembersInjector.create(
            trackerProvider, providePointListFragmentPresenter);
  }

  @Override
  public void inject(PointListFragment pointListFragment) {
    pointListFragmentMembersInjector.injectMembers(pointListFragment);
  }

  public static final class Builder {
    private PointListFragmentModule pointListFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required and setter order does not matter; a missing one fails here with
     * IllegalStateException naming the missing class.
     */
    public PointListFragmentComponent build() {
      if (pointListFragmentModule == null) {
        throw new IllegalStateException(
            PointListFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPointListFragmentComponent(this);
    }

    public Builder pointListFragmentModule(PointListFragmentModule pointListFragmentModule) {
      this.pointListFragmentModule = Preconditions.checkNotNull(pointListFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
