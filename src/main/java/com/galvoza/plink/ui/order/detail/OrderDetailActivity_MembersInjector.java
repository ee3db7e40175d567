/*
 * Fills an OrderDetailActivity's injected fields from three providers. The tracker is set through
 * the base activity's own injector, and the presenter and Picasso are set directly. injectMembers
 * sets all three in one call, while each static helper sets a single field.
 */
package com.galvoza.plink.ui.order.detail;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<OrderDetailActivityPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<OrderDetailActivityPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<OrderDetailActivityPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new OrderDetailActivity_MembersInjector(
        trackerProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker is a base activity field, so setting it is left to that class's injector.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // Each call asks the providers again. Through the component's DoubleCheck, the presenter is
    // the same object every time.
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static void injectPresenter(
      OrderDetailActivity instance, Provider<OrderDetailActivityPresenter> presenterProvider) {
    // There is no null check on instance here, so a null activity throws NullPointerException at
    // the assignment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPicasso(OrderDetailActivity instance, Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }
}
