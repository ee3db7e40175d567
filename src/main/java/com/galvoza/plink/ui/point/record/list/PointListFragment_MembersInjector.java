/*
 * Fills PointListFragment's injected fields: the tracker goes in through BaseFragment's injector,
 * then the presenter is set directly, since that field is package-visible here.
 */
package com.galvoza.plink.ui.point.record.list;

import com.galvoza.plink.base.fragment.BaseFragment_MembersInjector;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointListFragment_MembersInjector
    implements MembersInjector<PointListFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PointListFragmentPresenter> presenterProvider;

  public PointListFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<PointListFragmentPresenter> presenterProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PointListFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<PointListFragmentPresenter> presenterProvider) {
    return new PointListFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PointListFragment instance) {
    // A null fragment fails here with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker goes in first and the presenter provider is asked only after that, so a failing
    // tracker lookup leaves presenter unset.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, reading the provider once.
   */
  public static void injectPresenter(
      PointListFragment instance,
      Provider<PointListFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
