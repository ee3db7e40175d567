/*
 * Builds the object graph that injects GuideHomeActivity. The Builder needs both a GuideModule and
 * an ApplicationComponent. initialize then creates a Tracker provider that reads from the
 * application component, a cached presenter provider that reads from the module, and a members
 * injector that combines the two. inject passes the activity to that injector.
 */
package com.galvoza.plink.ui.guide;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.GuideModule;

public final class DaggerGuideHomeActivityComponent implements GuideHomeActivityComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<GuideActivityPresenter> presenterProvider;

  private MembersInjector<GuideHomeActivity> guideHomeActivityMembersInjector;

  private DaggerGuideHomeActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Calls getTracker on the application component each time a Tracker is requested, and turns a
    // null result into an exception.
    this.trackerProvider = new Factory<Tracker>() {
        private final ApplicationComponent applicationComponent = builder.applicationComponent;

        @Override
        public Tracker get() {
          return Preconditions.checkNotNull(
              applicationComponent.getTracker(), "Cannot return null from a non-@Nullable component method");
        }
      };

    // DoubleCheck memoizes the factory, so every injection through this component receives the
    // same presenter instance.
    this.presenterProvider = DoubleCheck.provider(GuideActivityModule_ProvideGuideActivityPresenterFactory.create(builder.guideModule));

    // This must come after both providers are assigned, because the injector keeps them.
    this.guideHomeActivityMembersInjector = GuideHomeActivity_MembersInjector.create(trackerProvider, presenterProvider);
  }

  @Override
  public void inject(GuideHomeActivity activity) {
    guideHomeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GuideModule guideModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either dependency was not set, naming the missing type.
     */
    public GuideHomeActivityComponent build() {
      if (guideModule == null) {
        throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideHomeActivityComponent(this);
    }

    public Builder guideActivityModule(GuideModule guideModule) {
      // A null module is rejected here rather than later in build.
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
