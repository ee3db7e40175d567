/*
 * Sets the tracker field of a BaseFragment, or of any subclass passed in, from a provider, calling
 * the provider once per injection.
 */
package com.galvoza.plink.base.fragment;

import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Tracker> trackerProvider;

  public BaseFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    // Active only when Java assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Tracker> trackerProvider) {
    return new BaseFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
  }

  /**
   * Has no explicit null check on instance, so a null one throws at the field write.
   */
  public static void injectTracker(BaseFragment instance, Provider<Tracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }
}
