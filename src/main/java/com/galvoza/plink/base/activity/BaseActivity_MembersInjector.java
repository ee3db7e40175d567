/*
 * Sets the tracker field of a BaseActivity, or of any subclass passed in, from a provider, calling
 * the provider once per injection.
 */
package com.galvoza.plink.base.activity;

import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Tracker> trackerProvider;

  public BaseActivity_MembersInjector(Provider<Tracker> trackerProvider) {
    // Only enforced when Java assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Tracker> trackerProvider) {
    return new BaseActivity_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
  }

  /**
   * Has no explicit null check on instance; a null one fails at the field write.
   */
  public static void injectTracker(BaseActivity instance, Provider<Tracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }
}
