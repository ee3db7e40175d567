/*
 * Fills an AuthenticationActivity's injected fields: the tracker declared on BaseActivity and the
 * presenter declared here. injectMembers sets the inherited tracker first and then the presenter,
 * each from its provider. The static injectPresenter sets only the presenter.
 */
package com.galvoza.plink.ui.auth;

import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<AuthenticationActivityPresenter> presenterProvider;

  public AuthenticationActivity_MembersInjector(Provider<Tracker> trackerProvider, Provider<AuthenticationActivityPresenter> presenterProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(Provider<Tracker> trackerProvider, Provider<AuthenticationActivityPresenter> presenterProvider) {  
      return new AuthenticationActivity_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {  
    // A null activity fails before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The tracker field belongs to BaseActivity, so it is set through that class's injector helper
    // rather than directly here.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);  
    instance.presenter = presenterProvider.get();  
  }
  
  public static void injectPresenter(AuthenticationActivity instance, Provider<AuthenticationActivityPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
