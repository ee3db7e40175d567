/*
 * Turns a Retrofit into an ArticleService through ApiModule.provideArticleService each time get()
 * runs. The constructor checks its arguments only with assert, which runs only when assertions are
 * enabled. Otherwise a null provider first shows up as a NullPointerException inside get().
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ArticleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideArticleServiceFactory implements Factory<ArticleService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideArticleServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleService get() {
    // The provider is read before the module is called, so a failing Retrofit provider throws here
    // and the module is never reached.
    return Preconditions.checkNotNull(
        module.provideArticleService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideArticleServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideArticleService(Retrofit)}. */
  public static ArticleService proxyProvideArticleService(ApiModule instance, Retrofit retrofit) {
    // Direct module call without the null check.
    return instance.provideArticleService(retrofit);
  }
}
