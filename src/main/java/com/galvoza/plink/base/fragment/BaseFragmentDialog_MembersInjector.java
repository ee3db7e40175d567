/*
 * Sets the tracker field of a BaseFragmentDialog, or of any subclass passed in, from a provider,
 * asking the provider for a value on each injection.
 */
package com.galvoza.plink.base.fragment;

import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentDialog_MembersInjector
    implements MembersInjector<BaseFragmentDialog> {
  private final Provider<Tracker> trackerProvider;

  public BaseFragmentDialog_MembersInjector(Provider<Tracker> trackerProvider) {
    // Takes effect only with Java assertions enabled; otherwise a null provider surfaces at the
    // first injection.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BaseFragmentDialog> create(Provider<Tracker> trackerProvider) {
    return new BaseFragmentDialog_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(BaseFragmentDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
  }

  /**
   * Skips the explicit null check that injectMembers makes, so a null instance fails at the field
   * write.
   */
  public static void injectTracker(
      BaseFragmentDialog instance, Provider<Tracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }
}
