/*
 * Produces MemberService on demand by reading a Retrofit from its provider and passing it to
 * ApiModule.provideMemberService. The expected Retrofit is the Plink-qualified one. That choice is
 * fixed by whoever passes the provider in, not by this class.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.MemberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMemberServiceFactory implements Factory<MemberService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMemberServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberService get() {
    // Provider first, module second. A null result is rejected with a NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideMemberService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMemberServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideMemberService(Retrofit)}. */
  public static MemberService proxyProvideMemberService(ApiModule instance, Retrofit retrofit) {
    // Same module call as get() but with no null check.
    return instance.provideMemberService(retrofit);
  }
}
