/*
 * Exposes EventBusModule.provideBus as a Factory. Apart from the module itself it has no
 * dependencies, so create() needs only the module.
 */
package com.galvoza.plink.internal.di.module;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusModule_ProvideBusFactory implements Factory<Bus> {
  private final EventBusModule module;

  public EventBusModule_ProvideBusFactory(EventBusModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    // This class keeps no instance: each call constructs a new EventBus through the module, and
    // null is rejected.
    return Preconditions.checkNotNull(
        module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(EventBusModule module) {
    return new EventBusModule_ProvideBusFactory(module);
  }

  /** Proxies {@link EventBusModule#provideBus()}. */
  public static Bus proxyProvideBus(EventBusModule instance) {
    // Calls the module directly without the null check.
    return instance.provideBus();
  }
}
