/*
 * Wires the product screen's dependencies. A Builder collects a ProductActivityModule and an
 * ApplicationComponent, and build() refuses to continue until both are set. initialize turns four
 * ApplicationComponent getters into Factory objects that reject null. It feeds three of them, with
 * the module, into the presenter factory and wraps that in DoubleCheck, so one component hands out
 * a single presenter. inject then passes a ProductActivity to a members injector that sets the
 * tracker and that presenter. Each build() creates its own providers, and nothing is shared
 * between component instances.
 */
package com.galvoza.plink.ui.product;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.provider.ApplicationProvider;
import com.galvoza.plink.provider.MemberProvider;
import com.galvoza.plink.provider.ProductProvider;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.ProductActivityModule;

public final class DaggerProductActivityComponent implements ProductActivityComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<ProductProvider> productProviderProvider;

  private Provider<ApplicationProvider> applicationProviderProvider;

  private Provider<MemberProvider> memberProviderProvider;

  private Provider<ProductActivityPresenter> presenterProvider;

  private MembersInjector<ProductActivity> productActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after checking that both inputs are non-null, so the assert
   * restates that precondition.
   */
  private DaggerProductActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The four Factory fields must exist before the presenter factory captures
   * them, and presenterProvider must exist before the members injector captures it. Each Factory
   * copies builder.applicationComponent into its own field when it is created, so a later call to
   * a Builder setter does not reach it.
   */
  private void initialize(final Builder builder) {
    this.trackerProvider =
        new Factory<Tracker>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          // Calls the application component on every get() and keeps nothing. A null result throws
          // NullPointerException carrying the given message.
          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                applicationComponent.getTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.productProviderProvider =
        new Factory<ProductProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ProductProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getProductProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProviderProvider =
        new Factory<ApplicationProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ApplicationProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApplicationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.memberProviderProvider =
        new Factory<MemberProvider>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MemberProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.getMembmerProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the first get(), so the presenter is built once per component. The
    // product, application and member providers are resolved at that moment.
    this.presenterProvider =
        DoubleCheck.provider(
            ProductActivityModule_ProvideProductActivityPresenterFactory.create(
                builder.productActivityModule,
                productProviderProvider,
                applicationProviderProvider,
                memberProviderProvider));

    // The injector holds providers, not values, so the tracker and presenter are only pulled when
    // inject runs.
    this.productActivityMembersInjector =
        ProductActivity_MembersInjector.create(trackerProvider, presenterProvider);
  }

  @Override
  public void inject(ProductActivity productActivity) {
    productActivityMembersInjector.injectMembers(productActivity);
  }

  public static final class Builder {
    private ProductActivityModule productActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Validates that both dependencies were supplied. For example, calling build() after only
     * applicationComponent(...) throws IllegalStateException naming ProductActivityModule.
     */
    public ProductActivityComponent build() {
      if (productActivityModule == null) {
        throw new IllegalStateException(
            ProductActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductActivityComponent(this);
    }

    /**
     * Passing null throws at once, here, rather than later at build().
     */
    public Builder productActivityModule(ProductActivityModule productActivityModule) {
      this.productActivityModule = Preconditions.checkNotNull(productActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
