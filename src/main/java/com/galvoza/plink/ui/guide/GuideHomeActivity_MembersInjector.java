/*
 * Fills GuideHomeActivity's injected fields from two providers. injectMembers sets the inherited
 * tracker through BaseActivity's injector and then sets the presenter.
 */
package com.galvoza.plink.ui.guide;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideHomeActivity_MembersInjector implements MembersInjector<GuideHomeActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<GuideActivityPresenter> presenterProvider;

  public GuideHomeActivity_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<GuideActivityPresenter> presenterProvider) {
    // The asserts only run when assertions are enabled.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GuideHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is injected through BaseActivity_MembersInjector before this class's own
    // field.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GuideHomeActivity> create(
      Provider<Tracker> trackerProvider, Provider<GuideActivityPresenter> presenterProvider) {
      return new GuideHomeActivity_MembersInjector(trackerProvider, presenterProvider);
  }

  /**
   * This static form sets only the presenter, with no null check and no tracker injection.
   */
  public static void injectPresenter(
      GuideHomeActivity instance, Provider<GuideActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
