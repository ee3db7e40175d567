/*
 * Builds the Dagger dependency graph for the order detail screen. The builder collects a module
 * and an application-wide component, and initialize wires the providers in dependency order.
 * Tracker, application provider, event bus and Picasso are requested from the application
 * component each time they are needed. The presenter is built by the module from the application
 * provider and bus, then cached once per component. inject passes the activity to a members
 * injector, which fills its fields from these providers.
 */
package com.galvoza.plink.ui.order.detail;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.provider.ApplicationProvider;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.OrderDetailComponent;
import unnamed.OrderDetailModule;

public final class DaggerOrderDetailActivityComponent implements OrderDetailComponent {
  /**
   * Each provider field is assigned once in initialize and is read only afterwards, through
   * inject.
   */
  private Provider<Tracker> trackerProvider;

  private Provider<ApplicationProvider> applicationProvider;

  private Provider<Bus> eventBusProvider;

  private Provider<OrderDetailActivityPresenter> presenterProvider;

  private Provider<Picasso> picassoProvider;

  private MembersInjector<OrderDetailActivity> membersInjector;

  private DaggerOrderDetailActivityComponent(Builder builder) {
    // Only Builder.build calls this constructor, so the builder is never null here. The assert
    // takes effect only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory copies the builder's application component when initialize runs. Its
    // get() then asks that component again on every call, so nothing is cached at this level. A
    // null result throws NullPointerException with the given message.
    this.trackerProvider =
        new Factory<Tracker>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                applicationComponent.getTracker(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<ApplicationProvider>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApplicationProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApplicationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.eventBusProvider =
        new Factory<Bus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                applicationComponent.getEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the presenter: the module method runs on the first get(), and later
    // calls return that same presenter for this component. This step must follow the application
    // and bus providers, because it receives them.
    this.presenterProvider =
        DoubleCheck.provider(
            OrderDetailActivityModule_ProvideOrderDetailActivityPresenterFactory.create(
                builder.module, applicationProvider, eventBusProvider));

    this.picassoProvider =
        new Factory<Picasso>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Picasso get() {
            return Preconditions.checkNotNull(
                applicationComponent.getPicasso(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built last because it needs the presenter and Picasso providers assigned above.
    this.membersInjector =
        OrderDetailActivity_MembersInjector.create(
            trackerProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    // Each call fills the activity's fields again. The presenter is shared across calls, while the
    // other values are fetched fresh from the application component.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderDetailModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both module and applicationComponent are required. If either is missing, build throws
     * IllegalStateException naming the absent type, checking the module first.
     */
    public OrderDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailActivityComponent(this);
    }

    public Builder orderDetailActivityModule(OrderDetailModule module) {
      // Passing null throws NullPointerException here, at the setter, rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
