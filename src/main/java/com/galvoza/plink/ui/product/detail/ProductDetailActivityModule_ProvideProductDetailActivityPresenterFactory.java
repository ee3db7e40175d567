/*
 * Factory that the component wraps in DoubleCheck to get the detail presenter from
 * ProductDetailActivityModule on demand. get rejects a null result with a NullPointerException
 * naming the rule; the proxy method calls the module directly without that check.
 */
package com.galvoza.plink.ui.product.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.ViewPresenterBase;

public final class ProductDetailActivityModule_ProvideProductDetailActivityPresenterFactory
    implements Factory<ViewPresenterBase> {
  private final ProductDetailActivityModule module;

  public ProductDetailActivityModule_ProvideProductDetailActivityPresenterFactory(
      ProductDetailActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewPresenterBase get() {
    return Preconditions.checkNotNull(
        module.provideProductDetailActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that the component's initialize uses to build the factory around its module.
   */
  public static Factory<ViewPresenterBase> create(ProductDetailActivityModule module) {
    return new ProductDetailActivityModule_ProvideProductDetailActivityPresenterFactory(module);
  }

  public static ViewPresenterBase proxyProvideProductDetailActivityPresenter(
      ProductDetailActivityModule instance) {
    return instance.provideProductDetailActivityPresenter();
  }
}
