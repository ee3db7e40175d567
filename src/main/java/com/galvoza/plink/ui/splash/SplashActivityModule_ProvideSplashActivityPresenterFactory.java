/*
 * Produces a SplashActivityPresenter by taking a MemberProvider and three preference objects from
 * their providers and passing them to SplashActivityModule.provideSplashActivityPresenter. The
 * module and the providers are fixed at construction. get() rejects a null result with a
 * NullPointerException, because the module method is not marked @Nullable. The static proxy calls
 * the same module method with instances the caller already holds.
 */
package com.galvoza.plink.ui.splash;

import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;
import com.galvoza.plink.provider.MemberProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.SplashActivityModule;

public final class SplashActivityModule_ProvideSplashActivityPresenterFactory implements Factory<SplashActivityPresenter> {
  
    private final SplashActivityModule module;
    private final Provider<MemberProvider> memberProvider;
    private final Provider<AuthPref> authPref;
    private final Provider<SettingPref> settingPref;
    private final Provider<TemporaryPref> temporaryPref;

    public SplashActivityModule_ProvideSplashActivityPresenterFactory(SplashActivityModule module, Provider<MemberProvider> memberProvider, Provider<AuthPref> authPref, Provider<SettingPref> settingPref, Provider<TemporaryPref> temporaryPref) {
          // These asserts only run when assertions are enabled. Otherwise a null argument is
          // stored and fails later, in get().
          assert module != null;
        this.module = module;
          assert memberProvider != null;
        this.memberProvider = memberProvider;
          assert authPref != null;
        this.authPref = authPref;
          assert settingPref != null;
        this.settingPref = settingPref;
          assert temporaryPref != null;
        this.temporaryPref = temporaryPref;
      }

    @Override
    public SplashActivityPresenter get() {  
      // The factory keeps no instance. Each get() asks every provider again and calls the module
      // method again.
      return Preconditions.checkNotNull(
          module.provideSplashActivityPresenter(memberProvider.get(), authPref.get(), settingPref.get(), temporaryPref.get()), 
          "Cannot return null from a non-@Nullable @Provides method");
    }

  /**
   * Static entry that just calls the constructor with the same arguments.
   */
  public static Factory<SplashActivityPresenter> create(SplashActivityModule module, Provider<MemberProvider> memberProvider, Provider<AuthPref> authPref, Provider<SettingPref> settingPref, Provider<TemporaryPref> temporaryPref) {  
    return new SplashActivityModule_ProvideSplashActivityPresenterFactory(module, memberProvider, authPref, settingPref, temporaryPref);
  }

  /** Proxies {@link SplashActivityModule#provideSplashActivityPresenter(MemberProvider, AuthPref, SettingPref, TemporaryPref)}. */
  public static SplashActivityPresenter proxyProvideSplashActivityPresenter(SplashActivityModule instance, MemberProvider memberProvider, AuthPref authPref, SettingPref settingPref, TemporaryPref temporaryPref) {
    return instance.provideSplashActivityPresenter(memberProvider, authPref, settingPref, temporaryPref);
  }
}
