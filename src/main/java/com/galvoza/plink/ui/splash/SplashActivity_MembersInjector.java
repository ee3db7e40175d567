/*
 * Fills SplashActivity's injected fields. The tracker is set first through BaseActivity's
 * injector, then presenter and bus, each read from its provider at injection time. The static
 * helpers each set one field from a provider.
 */
package com.galvoza.plink.ui.splash;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<Tracker> tracker;
    private final Provider<SplashActivityPresenter> presenter;
    private final Provider<Bus> bus;

    public SplashActivity_MembersInjector(Provider<Tracker> trackerProvider, Provider<SplashActivityPresenter> presenterProvider, Provider<Bus> busProvider) {
          // These asserts are inert unless assertions are enabled, so a null provider would only
          // fail at injection.
          assert trackerProvider != null;
        this.tracker = trackerProvider;
          assert presenterProvider != null;
        this.presenter = presenterProvider;
          assert busProvider != null;
        this.bus = busProvider;
      }

    public static MembersInjector<SplashActivity> create(Provider<Tracker> trackerProvider, Provider<SplashActivityPresenter> presenterProvider, Provider<Bus> busProvider) {  
      return new SplashActivity_MembersInjector(trackerProvider, presenterProvider, busProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {  
      // A null activity fails with a NullPointerException before any provider is asked for a
      // value.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      BaseActivity_MembersInjector.injectTracker(instance, tracker);
      instance.presenter = presenter.get();
      instance.bus = bus.get();
    }

  public static void injectPresenter(SplashActivity instance, Provider<SplashActivityPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectBus(SplashActivity instance, Provider<Bus> busProvider) {  
    instance.bus = busProvider.get();
  }
}
