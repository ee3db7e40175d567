/*
 * Builds the graph that fills a PointRecordActivity. Tracker and PointProvider come from the
 * application component, PointRecordModule makes the presenter from the PointProvider, and a
 * members injector sets the tracker and presenter on the activity. The Builder must receive both
 * the module and the application component before build.
 */
package com.galvoza.plink.ui.point.record;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.PointRecordModule;
import unnamed.PointRecordBasePresenter;

public final class DaggerPointRecordActivityComponent implements PointRecordActivityComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<PointProvider> pointProviderProvider;

  private Provider<PointRecordBasePresenter> presenterProvider;

  private MembersInjector<PointRecordActivity> pointRecordActivityMembersInjector;

  private DaggerPointRecordActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. presenterProvider needs pointProviderProvider, and the members injector
   * needs both the tracker and presenter providers, so each is created before anything that uses
   * it.
   */
  private void initialize(final Builder builder) {

    // Not cached: every get asks the application component again and turns a null answer into a
    // NullPointerException with this message.
    this.trackerProvider =
        new Factory<Tracker>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                applicationComponent.getTracker(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pointProviderProvider =
        new Factory<PointProvider>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PointProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getPointProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter it makes, so every injection through this component
    // receives the same instance.
    this.presenterProvider = DoubleCheck.provider(PointRecordActivityModule_ProvidePointRecordActivityPresenterFactory.create(builder.pointRecordActivityModule, pointProviderProvider));

    this.pointRecordActivityMembersInjector = PointRecordActivity_MembersInjector.create(trackerProvider, presenterProvider);
  }

  @Override
  public void inject(PointRecordActivity activity) {
    pointRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PointRecordModule pointRecordActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public PointRecordActivityComponent build() {
      // Each check throws IllegalStateException naming the type that was not set. For example,
      // skipping applicationComponent(...) reports ApplicationComponent.
      if (pointRecordActivityModule == null) {
        throw new IllegalStateException(
            PointRecordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPointRecordActivityComponent(this);
    }

    public Builder pointRecordActivityModule(PointRecordModule pointRecordActivityModule) {
      // A null module is rejected here, when it is passed in, not later at build.
      this.pointRecordActivityModule = Preconditions.checkNotNull(pointRecordActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
