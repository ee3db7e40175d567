/*
 * Adapts LockerModule.provideLockerActivityPresenter to a Provider. The constructor stores the
 * module and six upstream providers. Each get() pulls one fresh value from every provider and
 * passes them to the module in a fixed order. The factory keeps no result, so a caller that wants
 * a single presenter must wrap it, as the component does with DoubleCheck.
 */
package com.galvoza.plink.ui.locker;

import com.galvoza.plink.provider.AdProvider;
import com.galvoza.plink.provider.MiniMobProvider;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

import unnamed.LockerModule;
import unnamed.LockerPresenter;

public final class LockerActivityModule_ProvideLockerActivityPresenterFactory
    implements Factory<LockerPresenter> {
  private final LockerModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AdProvider> adProviderProvider;

  private final Provider<RealmArticleProvider> realmArticleProviderProvider;

  private final Provider<MiniMobProvider> miniMobProviderProvider;

  private final Provider<PointProvider> pointProviderProvider;

  public LockerActivityModule_ProvideLockerActivityPresenterFactory(
      LockerModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<Bus> busProvider,
      Provider<AdProvider> adProviderProvider,
      Provider<RealmArticleProvider> realmArticleProviderProvider,
      Provider<MiniMobProvider> miniMobProviderProvider,
      Provider<PointProvider> pointProviderProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // surfaces as NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert adProviderProvider != null;
    this.adProviderProvider = adProviderProvider;
    assert realmArticleProviderProvider != null;
    this.realmArticleProviderProvider = realmArticleProviderProvider;
    assert miniMobProviderProvider != null;
    this.miniMobProviderProvider = miniMobProviderProvider;
    assert pointProviderProvider != null;
    this.pointProviderProvider = pointProviderProvider;
  }

  /**
   * All six providers are asked for values before the module runs, so a failure in any upstream
   * provider aborts creation, and a null presenter returned by the module becomes
   * NullPointerException with the message below.
   */
  @Override
  public LockerPresenter get() {
    return Preconditions.checkNotNull(
        module.provideLockerActivityPresenter(
            schedulerProvider.get(),
            busProvider.get(),
            adProviderProvider.get(),
            realmArticleProviderProvider.get(),
            miniMobProviderProvider.get(),
            pointProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component; it is equivalent to calling the constructor.
   */
  public static Factory<LockerPresenter> create(
      LockerModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<Bus> busProvider,
      Provider<AdProvider> adProviderProvider,
      Provider<RealmArticleProvider> realmArticleProviderProvider,
      Provider<MiniMobProvider> miniMobProviderProvider,
      Provider<PointProvider> pointProviderProvider) {
    return new LockerActivityModule_ProvideLockerActivityPresenterFactory(
        module,
        schedulerProvider,
        busProvider,
        adProviderProvider,
        realmArticleProviderProvider,
        miniMobProviderProvider,
        pointProviderProvider);
  }

  /**
   * Calls the module directly with ready values, skipping both the providers and the null check,
   * so a null return passes through unchanged.
   */
  public static LockerPresenter proxyProvideLockerActivityPresenter(
      LockerModule instance,
      Scheduler scheduler,
      Bus bus,
      AdProvider adProvider,
      RealmArticleProvider realmArticleProvider,
      MiniMobProvider miniMobProvider,
      PointProvider pointProvider) {
    return instance.provideLockerActivityPresenter(
        scheduler, bus, adProvider, realmArticleProvider, miniMobProvider, pointProvider);
  }
}
