/*
 * Sets the tracker and presenter on a PointRecordActivity from the two providers it is given.
 * injectMembers sets the tracker first, through BaseActivity_MembersInjector, and the presenter
 * second. injectPresenter sets only the presenter.
 */
package com.galvoza.plink.ui.point.record;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.PointRecordBasePresenter;

public final class PointRecordActivity_MembersInjector implements MembersInjector<PointRecordActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PointRecordBasePresenter> presenterProvider;

  public PointRecordActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<PointRecordBasePresenter> presenterProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PointRecordActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<PointRecordBasePresenter> presenterProvider) {
    return new PointRecordActivity_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PointRecordActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // With the DoubleCheck provider built in DaggerPointRecordActivityComponent, this returns the
    // same presenter on every call.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PointRecordActivity instance,
      Provider<PointRecordBasePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
