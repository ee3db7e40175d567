package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.api.ArticleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideArticleServiceFactory implements Factory<ArticleService> {
  private final ApiModule module;

  private final Provider<Retrofit> provider;

  public ApiModule_ProvideArticleServiceFactory(ApiModule module, Provider<Retrofit> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ArticleService get() {
    return Preconditions.checkNotNull(
        module.provideArticleService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleService> create(ApiModule module, Provider<Retrofit> provider) {
    return new ApiModule_ProvideArticleServiceFactory(module, provider);
  }

  /** Proxies {@link ApiModule#provideArticleService(Retrofit)}. */
  public static ArticleService proxyProvideArticleService(ApiModule instance, Retrofit retrofit) {
    return instance.provideArticleService(retrofit);
  }
}
