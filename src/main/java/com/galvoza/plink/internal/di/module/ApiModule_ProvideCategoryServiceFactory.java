/*
 * Wraps ApiModule.provideCategoryService as a Factory. The constructor, reached through create(),
 * stores the module and a Retrofit provider, and get() combines the two into a CategoryService.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.CategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCategoryServiceFactory implements Factory<CategoryService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCategoryServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryService get() {
    // Turns a null module result into a NullPointerException with the message shown, so null never
    // reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideCategoryService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only calls the constructor. It returns the Factory interface so that callers do not depend on
   * this class.
   */
  public static Factory<CategoryService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCategoryServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideCategoryService(Retrofit)}. */
  public static CategoryService proxyProvideCategoryService(ApiModule instance, Retrofit retrofit) {
    // Same call as get() but without the null check.
    return instance.provideCategoryService(retrofit);
  }
}
