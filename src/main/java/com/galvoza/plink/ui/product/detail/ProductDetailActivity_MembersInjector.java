/*
 * Fills ProductDetailActivity's injected fields from two providers. The tracker field declared in
 * BaseActivity is set through BaseActivity_MembersInjector, then the presenter field is set from
 * its own provider. The component creates one injector in initialize and calls injectMembers on
 * each inject.
 */
package com.galvoza.plink.ui.product.detail;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ViewPresenterBase;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewPresenterBase> presenterProvider;

  public ProductDetailActivity_MembersInjector(
      Provider<Tracker> trackerProvider, 
      Provider<ViewPresenterBase> presenterProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<Tracker> trackerProvider, 
      Provider<ViewPresenterBase> presenterProvider) {
    return new ProductDetailActivity_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // Fails on a null activity with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, with no tracker and no null check.
   */
  public static void injectPresenter(ProductDetailActivity instance, Provider<ViewPresenterBase> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
