/*
 * Supplies PromotionRequestService with a PromotionService and an event Bus taken from an
 * ApplicationComponent. The constructor wires two Factory providers, each holding the builder's
 * ApplicationComponent and calling its getter on every get(), and builds a single MembersInjector
 * from them; inject simply hands the service to that injector. The Builder must receive a non-null
 * ApplicationComponent before build, which otherwise throws IllegalStateException.
 */
package com.galvoza.plink.service;

import com.galvoza.plink.api.PromotionService;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPromotionRequestService_PromotionRequestServiceComponent
    implements PromotionRequestService.PromotionRequestServiceComponent {
  private Provider<PromotionService> getPromotionServiceProvider;

  private Provider<Bus> getEventBusProvider;

  private MembersInjector<PromotionRequestService> promotionRequestServiceMembersInjector;

  private DaggerPromotionRequestService_PromotionRequestServiceComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled; the private constructor is only
    // called from build, which passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getPromotionServiceProvider =
        new Factory<PromotionService>() {
          // Captured when the provider is created, so setting another component on the Builder
          // afterwards does not reach it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PromotionService get() {
            // A null from the component getter throws NullPointerException here, at injection time
            // rather than at build.
            return Preconditions.checkNotNull(
                applicationComponent.getPromotionService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getEventBusProvider =
        new Factory<Bus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                applicationComponent.getEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created once per component, so every inject call reuses the same injector and providers.
    this.promotionRequestServiceMembersInjector =
        PromotionRequestService_MembersInjector.create(
            getPromotionServiceProvider, getEventBusProvider);
  }

  @Override
  public void inject(PromotionRequestService service) {
    promotionRequestServiceMembersInjector.injectMembers(service);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public PromotionRequestService.PromotionRequestServiceComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPromotionRequestService_PromotionRequestServiceComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
