/*
 * Builds the object graph that fills a WebViewFragment's injected fields. A Builder collects the
 * WebViewFragmentModule and the ApplicationComponent, and both are required. The private
 * constructor wires the providers once in initialize. Five providers forward to the
 * ApplicationComponent's getters, and the presenter provider wraps the module's factory so that
 * one presenter is created per component. The members injector uses the tracker, presenter and bus
 * providers, and inject hands a fragment to that injector.
 */
package com.galvoza.plink.ui.web.fragment;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.provider.ArticleProvider;
import com.galvoza.plink.provider.PromotionProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;
import com.galvoza.plink.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.WebViewFragmentModule;

public final class DaggerWebViewFragmentComponent implements WebViewFragmentComponent {
  private Provider<Tracker> trackerProvider;

  private Provider<Bus> busProvider;

  private Provider<ArticleProvider> articleProviderProvider;

  private Provider<PromotionProvider> promotionProviderProvider;

  private Provider<RealmArticleProvider> realmArticleProviderProvider;

  private Provider<WebViewFragmentPresenter> presenterProvider;

  private MembersInjector<WebViewFragment> webViewFragmentMembersInjector;

  /**
   * Only reached through Builder.build, which has already rejected a missing module or application
   * component.
   */
  private DaggerWebViewFragmentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: the providers backed by ApplicationComponent must exist before the
   * presenter factory and the members injector are created, since both take them as arguments.
   */
  private void initialize(final Builder builder) {  

    // Each call to get asks the ApplicationComponent again, so nothing is cached at this level. A
    // null result fails fast with a NullPointerException instead of being injected.
    this.trackerProvider = new Factory<Tracker>() {
      // The component is captured when the providers are wired, so later changes to the builder do
      // not affect this provider.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Tracker get() {
        return Preconditions.checkNotNull(
            applicationComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.busProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNull(
            applicationComponent.getEventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.articleProviderProvider = new Factory<ArticleProvider>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ArticleProvider get() {
        return Preconditions.checkNotNull(
            applicationComponent.getArticleProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.promotionProviderProvider = new Factory<PromotionProvider>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PromotionProvider get() {
        return Preconditions.checkNotNull(
            applicationComponent.getPromotionProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.realmArticleProviderProvider = new Factory<RealmArticleProvider>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public RealmArticleProvider get() {
        return Preconditions.checkNotNull(
            applicationComponent.getRealmArticleProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first presenter built, so repeated get calls within this component
    // return the same instance even though the wrapped factory builds a new one on every call.
    this.presenterProvider = DoubleCheck.provider(WebViewFragmentModule_ProvideWebViewFragmentPresenterFactory.create(builder.webViewFragmentModule, busProvider, articleProviderProvider, promotionProviderProvider, realmArticleProviderProvider));

    // The tracker, presenter and bus providers are passed in the order that the injector's create
    // method expects.
    this.webViewFragmentMembersInjector = WebViewFragment_MembersInjector.create(trackerProvider, presenterProvider, busProvider);
  }

  @Override
  public void inject(WebViewFragment fragment) {
    // Every fragment injected through this component receives the same memoized presenter.
    webViewFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private WebViewFragmentModule webViewFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Throws IllegalStateException naming whichever dependency was never set. The module is
     * checked first, so if both are missing the module is the one reported.
     */
    public WebViewFragmentComponent build() {  
      if (webViewFragmentModule == null) {
        throw new IllegalStateException(WebViewFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebViewFragmentComponent(this);
    }

    /**
     * Rejects null at once, so build can only see a real module or an unset field.
     */
    public Builder webViewFragmentModule(WebViewFragmentModule webViewFragmentModule) {  
      this.webViewFragmentModule = Preconditions.checkNotNull(webViewFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
