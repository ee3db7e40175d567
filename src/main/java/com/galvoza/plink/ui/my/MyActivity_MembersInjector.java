/*
 * Fills MyActivity's injected fields: the tracker through BaseActivity's injector, then the
 * presenter directly. Construction captures the two providers, and injectMembers reads each of
 * them once per call.
 */
package com.galvoza.plink.ui.my;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivity_MembersInjector implements MembersInjector<MyActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<MyActivityPresenter> presenterProvider;

  public MyActivity_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<MyActivityPresenter> presenterProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyActivity> create(
      Provider<Tracker> trackerProvider, Provider<MyActivityPresenter> presenterProvider) {
    return new MyActivity_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // The direct write needs the field to be visible within the package, as MyActivity's presenter
    // field is. With the component's memoized provider, every call assigns the same presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Injects only the presenter and leaves the tracker untouched.
   */
  public static void injectPresenter(
      MyActivity instance, Provider<MyActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
