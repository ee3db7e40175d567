/*
 * Fills the presenter field of GuideLockerFragmentDialog from a Provider. The Provider is given
 * once at construction, and each injectMembers call asks it for a presenter.
 */
package com.galvoza.plink.ui.dialog;

import com.galvoza.plink.ui.guide.GuideActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideLockerFragmentDialog_MembersInjector implements MembersInjector<GuideLockerFragmentDialog> {
  private final Provider<GuideActivityPresenter> presenterProvider;

  public GuideLockerFragmentDialog_MembersInjector(Provider<GuideActivityPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider fails on the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GuideLockerFragmentDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get on the provider supplies the value. Whether that is a new or a shared
    // presenter depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GuideLockerFragmentDialog> create(Provider<GuideActivityPresenter> presenterProvider) {
      return new GuideLockerFragmentDialog_MembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this static form does no null check on instance.
   */
  public static void injectPresenter(GuideLockerFragmentDialog instance, Provider<GuideActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
