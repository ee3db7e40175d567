/*
 * Injects OrderListActivity's fields: the tracker through BaseActivity's injector, then the
 * presenter by direct field write. Each value is pulled once per call from the providers captured
 * at construction.
 */
package com.galvoza.plink.ui.order;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<OrderListActivityPresenter> presenterProvider;

  public OrderListActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<OrderListActivityPresenter> presenterProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<OrderListActivityPresenter> presenterProvider) {
    return new OrderListActivity_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // A null activity is rejected before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // Assigned after the tracker; with the component's memoized provider, every injection receives
    // the same presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OrderListActivity instance, Provider<OrderListActivityPresenter> presenterProvider) {
    // Sets only the presenter and leaves the tracker untouched.
    instance.presenter = presenterProvider.get();
  }
}
