/*
 * Builds a WebViewFragmentPresenter from four dependencies. On each get it pulls the bus, article,
 * promotion and Realm article providers from their providers and passes them to the module's
 * provide method. A null result fails fast. create wraps the constructor, and the static proxy
 * calls the module directly with values that are already resolved.
 */
package com.galvoza.plink.ui.web.fragment;

import com.galvoza.plink.provider.ArticleProvider;
import com.galvoza.plink.provider.PromotionProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.WebViewFragmentModule;

public final class WebViewFragmentModule_ProvideWebViewFragmentPresenterFactory implements Factory<WebViewFragmentPresenter> {
  private final WebViewFragmentModule module;

  private final Provider<Bus> busProvider;

  private final Provider<ArticleProvider> articleProviderProvider;

  private final Provider<PromotionProvider> promotionProviderProvider;

  private final Provider<RealmArticleProvider> realmArticleProvider;

  /**
   * The assertions only run when the JVM enables them. Otherwise null arguments are stored and
   * fail later, when get is called.
   */
  public WebViewFragmentModule_ProvideWebViewFragmentPresenterFactory(WebViewFragmentModule module, Provider<Bus> busProvider, Provider<ArticleProvider> articleProviderProvider, Provider<PromotionProvider> promotionProviderProvider, Provider<RealmArticleProvider> realmArticleProvider) {  
    assert module != null;
    this.module = module;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert articleProviderProvider != null;
    this.articleProviderProvider = articleProviderProvider;
    assert promotionProviderProvider != null;
    this.promotionProviderProvider = promotionProviderProvider;
    assert realmArticleProvider != null;
    this.realmArticleProvider = realmArticleProvider;
  }

  @Override
  public WebViewFragmentPresenter get() {  
    // Nothing is cached: each call resolves all four dependencies and builds a new presenter.
    // Callers that need a single instance must wrap this factory, as the component does with
    // DoubleCheck. A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWebViewFragmentPresenter(busProvider.get(), articleProviderProvider.get(), promotionProviderProvider.get(), realmArticleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewFragmentPresenter> create(WebViewFragmentModule module, Provider<Bus> busProvider, Provider<ArticleProvider> articleProviderProvider, Provider<PromotionProvider> promotionProviderProvider, Provider<RealmArticleProvider> realmArticleProvider) {  
    return new WebViewFragmentModule_ProvideWebViewFragmentPresenterFactory(module, busProvider, articleProviderProvider, promotionProviderProvider, realmArticleProvider);
  }

  /**
   * Skips the providers and the null check, and returns whatever the module returns.
   */
  public static WebViewFragmentPresenter proxyProvideWebViewFragmentPresenter(WebViewFragmentModule instance, Bus bus, ArticleProvider articleProvider, PromotionProvider promotionProvider, RealmArticleProvider realmArticleProvider) {  
    return instance.provideWebViewFragmentPresenter(bus, articleProvider, promotionProvider, realmArticleProvider);
  }
}
