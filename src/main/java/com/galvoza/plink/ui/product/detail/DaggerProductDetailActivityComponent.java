/*
 * Builds the object graph for the product detail screen. A Builder collects the screen's module
 * and the application component, build checks that both are present, and initialize wires the
 * providers once per component. The tracker is fetched from the application component on each
 * request. The presenter provider is wrapped in DoubleCheck, so one component hands the same
 * presenter to every injection. inject passes the activity to
 * ProductDetailActivity_MembersInjector, which fills its tracker and presenter fields.
 */
package com.galvoza.plink.ui.product.detail;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.ViewPresenterBase;

public final class DaggerProductDetailActivityComponent implements ProductDetailActivityComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<ViewPresenterBase> presenterProvider;

  private MembersInjector<ProductDetailActivity> productDetailActivityMembersInjector;

  private DaggerProductDetailActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Delegates to the application component on every get and caches nothing here.
    this.trackerProvider =
        new com_galvoza_plink_internal_di_component_ApplicationComponent_getTracker(
            builder.applicationComponent);

    // DoubleCheck keeps the first presenter the module factory makes, which matches the
    // @PerActivity scope: two inject calls on one component get the same instance.
    this.presenterProvider =
        DoubleCheck.provider(
            ProductDetailActivityModule_ProvideProductDetailActivityPresenterFactory.create(
                builder.productDetailActivityModule));

    this.productDetailActivityMembersInjector =
        ProductDetailActivity_MembersInjector.create(
            trackerProvider, 
            presenterProvider);
  }

  @Override
  public void inject(ProductDetailActivity activity) {
    productDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ProductDetailActivityModule productDetailActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ProductDetailActivityComponent build() {
      // Both inputs are required. This check fails at build with a message naming the missing
      // type, rather than later inside a provider.
      if (productDetailActivityModule == null) {
        throw new IllegalStateException(
            ProductDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDetailActivityComponent(this);
    }

    /**
     * checkNotNull rejects null when the value is set, so build's null checks only catch a setter
     * that was never called.
     */
    public Builder productDetailActivityModule(
        ProductDetailActivityModule productDetailActivityModule) {
      this.productDetailActivityModule = Preconditions.checkNotNull(productDetailActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.getTracker to a Provider. A null tracker fails here, at injection
   * time, with NullPointerException instead of being stored.
   */
  private static class com_galvoza_plink_internal_di_component_ApplicationComponent_getTracker
      implements Provider<Tracker> {
    private final ApplicationComponent applicationComponent;

    com_galvoza_plink_internal_di_component_ApplicationComponent_getTracker(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Tracker get() {
      return Preconditions.checkNotNull(
          applicationComponent.getTracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
