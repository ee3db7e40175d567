/*
 * Builds a ProductActivityPresenter by calling the module's provideProductActivityPresenter. It
 * resolves the product, application and member providers anew on each get(). The constructor only
 * stores its inputs, so nothing is resolved before get(). A null presenter from the module becomes
 * a NullPointerException with the given message.
 */
package com.galvoza.plink.ui.product;

import com.galvoza.plink.provider.ApplicationProvider;
import com.galvoza.plink.provider.MemberProvider;
import com.galvoza.plink.provider.ProductProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.ProductActivityModule;

public final class ProductActivityModule_ProvideProductActivityPresenterFactory implements Factory<ProductActivityPresenter> {
  private final ProductActivityModule module;

  private final Provider<ProductProvider> productProvider;

  private final Provider<ApplicationProvider> applicationProvider;

  private final Provider<MemberProvider> memberProvider;

  public ProductActivityModule_ProvideProductActivityPresenterFactory(
      ProductActivityModule module,
      Provider<ProductProvider> productProvider,
      Provider<ApplicationProvider> applicationProvider,
      Provider<MemberProvider> memberProvider) {
    // The asserts run only when assertions are enabled. With them off, a null input surfaces
    // later, at get().
    assert module != null;
    this.module = module;
    assert productProvider != null;
    this.productProvider = productProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert memberProvider != null;
    this.memberProvider = memberProvider;
  }

  @Override
  public ProductActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideProductActivityPresenter(
            productProvider.get(), applicationProvider.get(), memberProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. DaggerProductActivityComponent builds the factory it wraps in
   * DoubleCheck through this.
   */
  public static Factory<ProductActivityPresenter> create(
      ProductActivityModule module,
      Provider<ProductProvider> productProvider,
      Provider<ApplicationProvider> applicationProvider,
      Provider<MemberProvider> memberProvider) {
    return new ProductActivityModule_ProvideProductActivityPresenterFactory(
        module, productProvider, applicationProvider, memberProvider);
  }

  /** Proxies {@link ProductActivityModule#provideProductActivityPresenter(ProductProvider, ApplicationProvider, MemberProvider)}. */
  public static ProductActivityPresenter proxyProvideProductActivityPresenter(
      ProductActivityModule instance,
      ProductProvider productProvider,
      ApplicationProvider applicationProvider,
      MemberProvider memberProvider) {
    // Calls the module directly with values already resolved, without the null check that get()
    // applies.
    return instance.provideProductActivityPresenter(
        productProvider, applicationProvider, memberProvider);
  }
}
