/*
 * Builds the per-activity dependency graph for OrderListActivity and exposes it as an
 * OrderListComponent. The builder needs an OrderListModule and an ApplicationComponent. initialize
 * turns the application component's tracker, application provider and event bus into providers,
 * feeds the latter two into the module's presenter factory, and memoizes that factory with
 * DoubleCheck. The members injector is built last from the tracker and the memoized presenter, and
 * inject delegates to it.
 */
package com.galvoza.plink.ui.order;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.provider.ApplicationProvider;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.OrderListComponent;
import unnamed.OrderListModule;

public final class DaggerOrderListActivityComponent implements OrderListComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<ApplicationProvider> applicationProviderProvider;

  private Provider<Bus> eventBusProvider;

  private Provider<OrderListActivityPresenter> orderListActivityPresenterProvider;

  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

  private DaggerOrderListActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider reads from the application component on every get(), throwing
    // NullPointerException if it returns null.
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

    // Supplies the presenter factory together with the event bus provider below.
    this.applicationProviderProvider =
        new Factory<ApplicationProvider>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public ApplicationProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApplicationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The event bus is captured by the presenter factory, so it must be assigned before that
    // factory is created.
    this.eventBusProvider =
        new Factory<Bus>() {
          private final ApplicationComponent applicationComponent = builder.component;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                applicationComponent.getEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped in DoubleCheck so every get on this component returns the same presenter. It must
    // follow the two providers it captures.
    this.orderListActivityPresenterProvider =
        DoubleCheck.provider(
            OrderListActivityModule_ProvideOrderListActivityPresenterFactory.create(
                builder.module, applicationProviderProvider, eventBusProvider));

    // Created after the presenter provider because it captures the memoized provider, not the raw
    // factory.
    this.orderListActivityMembersInjector =
        OrderListActivity_MembersInjector.create(
            trackerProvider, orderListActivityPresenterProvider);
  }

  @Override
  public void inject(OrderListActivity activity) {
    orderListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderListModule module;

    private ApplicationComponent component;

    private Builder() {}

    /**
     * The module is checked before the application component; either one missing throws
     * IllegalStateException with the type name.
     */
    public OrderListComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            OrderListModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderListActivityComponent(this);
    }

    /**
     * Takes an OrderListModule, rejects null with a NullPointerException, and returns the builder
     * for chaining.
     */
    public Builder orderListActivityModule(OrderListModule orderListActivityModule) {
      this.module = Preconditions.checkNotNull(orderListActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.component = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
