package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ApplicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApplicationServiceFactory
    implements Factory<ApplicationService> {
  private final ApiModule module;

  private final Provider<Retrofit> provider;

  public ApiModule_ProvideApplicationServiceFactory(
      ApiModule module, Provider<Retrofit> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ApplicationService get() {
    return Preconditions.checkNotNull(
        module.provideApplicationService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationService> create(ApiModule module, Provider<Retrofit> provider) {
    return new ApiModule_ProvideApplicationServiceFactory(module, provider);
  }

  /** Proxies {@link ApiModule#provideApplicationService(Retrofit)}. */
  public static ApplicationService proxyProvideApplicationService(
      ApiModule instance, Retrofit retrofit) {
    return instance.provideApplicationService(retrofit);
  }
}
