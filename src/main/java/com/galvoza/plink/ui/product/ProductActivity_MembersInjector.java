/*
 * Fills a ProductActivity's injected fields from two providers: the tracker through
 * BaseActivity_MembersInjector, and the presenter by direct assignment. Each injectMembers call
 * runs get() on the presenter provider. Under DaggerProductActivityComponent that provider is
 * memoized, so repeated injections give the same presenter.
 */
package com.galvoza.plink.ui.product;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<ProductActivityPresenter> presenterProvider;

  public ProductActivity_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<ProductActivityPresenter> presenterProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<Tracker> trackerProvider, Provider<ProductActivityPresenter> presenterProvider) {
    return new ProductActivity_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // A null instance fails here with a clear message, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the tracker untouched.
   */
  public static void injectPresenter(
      ProductActivity instance, Provider<ProductActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
