/*
 * Dagger Factory that produces a MemberProvider, the only provider here with three inputs: a
 * Scheduler, a MemberService and an AuthPref, each read from its own provider. The inputs go to
 * ProviderModule.createMemberProvider on every get(), and since nothing is cached, each call
 * returns a new MemberProvider.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.MemberService;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.provider.MemberProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProviderModule_ProvideMemberProviderFactory
    implements Factory<MemberProvider> {
  private final ProviderModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<MemberService> serviceProvider;

  private final Provider<AuthPref> prefProvider;

  public ProviderModule_ProvideMemberProviderFactory(
      ProviderModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<MemberService> serviceProvider,
      Provider<AuthPref> prefProvider) {
    // Assertions guard each argument only when the JVM enables them; a null provider otherwise
    // stays stored until get() dereferences it.
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override
  public MemberProvider get() {
    // Arguments are fetched in order, scheduler, then service, then pref; a null result from the
    // module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createMemberProvider(
            schedulerProvider.get(), serviceProvider.get(), prefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory over the module and its three providers and adds no caching.
   */
  public static Factory<MemberProvider> create(
      ProviderModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<MemberService> serviceProvider,
      Provider<AuthPref> prefProvider) {
    return new ProviderModule_ProvideMemberProviderFactory(
        module, schedulerProvider, serviceProvider, prefProvider);
  }

  /**
   * Proxies {@link ProviderModule#createMemberProvider(Scheduler, MemberService, AuthPref)}
   */
  public static MemberProvider proxyProvideMemberProvider(
      ProviderModule instance, Scheduler scheduler, MemberService service, AuthPref pref) {
    return instance.createMemberProvider(scheduler, service, pref);
  }
}
