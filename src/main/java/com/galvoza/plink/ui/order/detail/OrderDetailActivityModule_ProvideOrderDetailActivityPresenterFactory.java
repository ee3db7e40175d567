/*
 * Supplies OrderDetailActivityPresenter instances by passing the current application provider and
 * event bus to the module's presenter method. get() resolves both dependencies from their
 * providers on every call and rejects a null result. Any caching is left to the caller; the
 * component wraps this factory in DoubleCheck.
 */
package com.galvoza.plink.ui.order.detail;

import com.galvoza.plink.provider.ApplicationProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.OrderDetailModule;

public final class OrderDetailActivityModule_ProvideOrderDetailActivityPresenterFactory
        implements Factory<OrderDetailActivityPresenter> {
  private final OrderDetailModule module;

  private final Provider<ApplicationProvider> applicationProvider;

  private final Provider<Bus> eventBus;

  public OrderDetailActivityModule_ProvideOrderDetailActivityPresenterFactory(
      OrderDetailModule module,
      Provider<ApplicationProvider> applicationProvider,
      Provider<Bus> eventBus) {
    // These checks take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert eventBus != null;
    this.eventBus = eventBus;
  }

  @Override
  public OrderDetailActivityPresenter get() {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderDetailActivityPresenter(
            applicationProvider.get(), eventBus.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailActivityPresenter>
      create(
          OrderDetailModule module,
          Provider<ApplicationProvider> applicationProvider,
          Provider<Bus> eventBus) {
    return new OrderDetailActivityModule_ProvideOrderDetailActivityPresenterFactory(
        module, applicationProvider, eventBus);
  }

  /** Proxies {@link OrderDetailModule#provideOrderDetailActivityPresenter(ApplicationProvider, Bus)}. */
  public static OrderDetailActivityPresenter proxyProvideOrderDetailActivityPresenter(
      OrderDetailModule instance, ApplicationProvider applicationProvider, Bus eventBus) {
    // Unlike get(), this calls the module directly with the given values and does not null-check
    // the result.
    return instance.provideOrderDetailActivityPresenter(applicationProvider, eventBus);
  }
}
