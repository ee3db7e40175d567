/*
 * Creates the settings presenter on demand for the Dagger component. It holds a
 * SettingActivityModule and four providers. On each get() it pulls a fresh AuthPref, SettingPref,
 * TemporaryPref and Bus and passes them to the module's provideSettingActivityPresenter method. It
 * does no caching itself; the component wraps it in DoubleCheck so the module method runs once per
 * component.
 */
package com.galvoza.plink.ui.setting;

import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.SettingActivityModule;

public final class SettingActivityModule_ProvideSettingActivityPresenterFactory
    implements Factory<SettingActivityPresenter> {
  private final SettingActivityModule module;

  private final Provider<AuthPref> authPrefProvider;

  private final Provider<SettingPref> settingPrefProvider;

  private final Provider<TemporaryPref> temporaryPrefProvider;

  private final Provider<Bus> busProvider;

  public SettingActivityModule_ProvideSettingActivityPresenterFactory(
      SettingActivityModule module,
      Provider<AuthPref> authPrefProvider,
      Provider<SettingPref> settingPrefProvider,
      Provider<TemporaryPref> temporaryPrefProvider,
      Provider<Bus> busProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert authPrefProvider != null;
    this.authPrefProvider = authPrefProvider;
    assert settingPrefProvider != null;
    this.settingPrefProvider = settingPrefProvider;
    assert temporaryPrefProvider != null;
    this.temporaryPrefProvider = temporaryPrefProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public SettingActivityPresenter get() {
    // The four providers are read in argument order on every call. If the module returns null, the
    // call throws a NullPointerException with the message below instead of handing null to the
    // injector.
    return Preconditions.checkNotNull(
        module.provideSettingActivityPresenter(
            authPrefProvider.get(),
            settingPrefProvider.get(),
            temporaryPrefProvider.get(),
            busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingActivityPresenter> create(
      SettingActivityModule module,
      Provider<AuthPref> authPrefProvider,
      Provider<SettingPref> settingPrefProvider,
      Provider<TemporaryPref> temporaryPrefProvider,
      Provider<Bus> busProvider) {
    // This is the entry point the component uses; it returns a new, uncached instance each time.
    return new SettingActivityModule_ProvideSettingActivityPresenterFactory(
        module, authPrefProvider, settingPrefProvider, temporaryPrefProvider, busProvider);
  }

  /** Proxies {@link SettingActivityModule#provideSettingActivityPresenter}. */
  public static SettingActivityPresenter proxyProvideSettingActivityPresenter(
      SettingActivityModule instance,
      AuthPref authPref,
      SettingPref settingPref,
      TemporaryPref temporaryPref,
      Bus bus) {
    // This calls the module directly with ready-made arguments, without the null check that get()
    // applies to the result.
    return instance.provideSettingActivityPresenter(authPref, settingPref, temporaryPref, bus);
  }
}
