/*
 * Fills a WebViewFragment's injected fields from three providers. The tracker is set through
 * BaseFragment's injector, and the presenter and bus are written directly into package-private
 * fields. The static inject methods each set a single field.
 */
package com.galvoza.plink.ui.web.fragment;

import com.galvoza.plink.base.fragment.BaseFragment_MembersInjector;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<WebViewFragmentPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public WebViewFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<WebViewFragmentPresenter> presenterProvider, Provider<Bus> busProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<Tracker> trackerProvider, Provider<WebViewFragmentPresenter> presenterProvider, Provider<Bus> busProvider) {  
      return new WebViewFragment_MembersInjector(trackerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {  
    // A null target fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker is set first through the base class injector, then the presenter and the bus.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Like injectBus, this method does no null check on instance.
   */
  public static void injectPresenter(WebViewFragment instance, Provider<WebViewFragmentPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectBus(WebViewFragment instance, Provider<Bus> busProvider) {  
    instance.bus = busProvider.get();
  }
}
