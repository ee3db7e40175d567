/*
 * Adapts OrderListModule's presenter method to a Dagger Factory. get() resolves an
 * ApplicationProvider and an event Bus from their providers and hands both to the module. The
 * component memoizes this factory, so within one component the presenter is built at most once. A
 * static proxy lets callers invoke the module method with already-resolved arguments.
 */
package com.galvoza.plink.ui.order;

import com.galvoza.plink.provider.ApplicationProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.OrderListModule;

public final class OrderListActivityModule_ProvideOrderListActivityPresenterFactory
    implements Factory<OrderListActivityPresenter> {
  private final OrderListModule module;

  private final Provider<ApplicationProvider> applicationProvider;

  private final Provider<Bus> eventBus;

  public OrderListActivityModule_ProvideOrderListActivityPresenterFactory(
      OrderListModule module,
      Provider<ApplicationProvider> applicationProvider,
      Provider<Bus> eventBus) {
    // These checks are plain Java asserts, so they run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert eventBus != null;
    this.eventBus = eventBus;
  }

  @Override
  public OrderListActivityPresenter get() {
    // The application provider is resolved before the bus; a null presenter from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderListActivityPresenter(applicationProvider.get(), eventBus.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListActivityPresenter> create(
      OrderListModule module,
      Provider<ApplicationProvider> applicationProvider,
      Provider<Bus> eventBus) {
    return new OrderListActivityModule_ProvideOrderListActivityPresenterFactory(
        module, applicationProvider, eventBus);
  }

  /**
   * Proxies {@link OrderListModule#provideOrderListActivityPresenter(ApplicationProvider,
   * Bus)}.
   */
  public static OrderListActivityPresenter proxyProvideOrderListActivityPresenter(
      OrderListModule instance, ApplicationProvider applicationProvider, Bus eventBus) {
    // Calls the module directly with resolved arguments, skipping the null check in get.
    return instance.provideOrderListActivityPresenter(applicationProvider, eventBus);
  }
}
