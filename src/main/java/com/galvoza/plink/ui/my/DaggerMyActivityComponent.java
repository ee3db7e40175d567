/*
 * Builds the per-activity dependency graph for MyActivity. The builder collects a MyActivityModule
 * and an ApplicationComponent, and initialize wires providers from them in dependency order.
 * Tracker and MemberProvider are fetched from the application component on each request. The
 * presenter is wrapped in DoubleCheck, so one component instance hands out a single presenter.
 * inject passes the activity to the members injector, which fills its fields from those providers.
 */
package com.galvoza.plink.ui.my;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.provider.MemberProvider;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.MyActivityModule;

public final class DaggerMyActivityComponent implements MyActivityComponent {
  private Provider<Tracker> trackerProvider;
  private Provider<MemberProvider> memberProviderProvider;
  private Provider<MyActivityPresenter> myActivityPresenterProvider;
  private MembersInjector<MyActivity> myActivityMembersInjector;

  private DaggerMyActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the application component again rather than caching the result. It fails
    // fast with a NullPointerException carrying this message if the component returns null.
    this.trackerProvider =
        new Factory<Tracker>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                applicationComponent.getTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.memberProviderProvider =
        new Factory<MemberProvider>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public MemberProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getMembmerProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the first presenter built, so repeated injections through this
    // component share it. The factory must be created after memberProviderProvider, which it
    // captures.
    this.myActivityPresenterProvider =
        DoubleCheck.provider(
            MyActivityModule_ProvideMyActivityPresenterFactory.create(
                builder.module, memberProviderProvider));

    // Built last because it captures both the tracker provider and the memoized presenter
    // provider.
    this.myActivityMembersInjector =
        MyActivity_MembersInjector.create(trackerProvider, myActivityPresenterProvider);
  }

  @Override
  public void inject(MyActivity activity) {
    myActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyActivityModule module;

    private ApplicationComponent component;

    private Builder() {}

    /**
     * Both inputs are required and the module is checked first; a missing one throws
     * IllegalStateException naming its type.
     */
    public MyActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            MyActivityModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyActivityComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull and returns the builder for chaining; setting it
     * twice keeps the last value.
     */
    public Builder myActivityModule(MyActivityModule myActivityModule) {
      this.module = Preconditions.checkNotNull(myActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.component = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
