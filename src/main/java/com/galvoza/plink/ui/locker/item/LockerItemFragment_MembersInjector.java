/*
 * Fills LockerItemFragment's injected fields from two providers: the tracker through
 * BaseFragment_MembersInjector, then picasso directly. create wraps the constructor. injectPicasso
 * sets only the picasso field and leaves the tracker untouched.
 */
package com.galvoza.plink.ui.locker.item;

import com.galvoza.plink.base.fragment.BaseFragment_MembersInjector;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockerItemFragment_MembersInjector
    implements MembersInjector<LockerItemFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<Picasso> picassoProvider;

  public LockerItemFragment_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<Picasso> picassoProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LockerItemFragment> create(
      Provider<Tracker> trackerProvider, Provider<Picasso> picassoProvider) {
    return new LockerItemFragment_MembersInjector(trackerProvider, picassoProvider);
  }

  @Override
  public void injectMembers(LockerItemFragment instance) {
    // A null instance fails here before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the inherited tracker field first, then this class's picasso field, taking each value
    // fresh from its provider.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.picasso = picassoProvider.get();
  }

  public static void injectPicasso(LockerItemFragment instance, Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }
}
