/*
 * Builds the crawler's component from an ApplicationComponent and injects the service's three
 * fields. The call order is builder(), applicationComponent(...), build(), inject(service). build
 * throws IllegalStateException when no ApplicationComponent was set, and
 * applicationComponent(null) throws NullPointerException at once. inject reads the
 * ApplicationComponent getters on every call; a null from any of them throws NullPointerException
 * with the component-method message, leaving the fields already set in place.
 */
package com.galvoza.plink.service;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.provider.ArticleProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;

import dagger.internal.Preconditions;

/**
 * Written by hand in place of Dagger's output. It has no members injector of its own, so inject
 * sets each field from the ApplicationComponent getter.
 */
public final class DaggerArticleCrawlerIntentService_ArticleCrawlerIntentServiceComponent
    implements ArticleCrawlerIntentService.ArticleCrawlerIntentServiceComponent {
  private final ApplicationComponent applicationComponent;

  private DaggerArticleCrawlerIntentService_ArticleCrawlerIntentServiceComponent(Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ArticleCrawlerIntentService service) {
    // ApplicationComponent alone decides whether each getter returns a fresh or shared instance;
    // this class only passes it on.
    service.articleProvider = Preconditions.checkNotNull(
        applicationComponent.getArticleProvider(), "Cannot return null from a non-@Nullable component method");
    service.realmArticleProvider = Preconditions.checkNotNull(
        applicationComponent.getRealmArticleProvider(), "Cannot return null from a non-@Nullable component method");
    service.settingPref = Preconditions.checkNotNull(
        applicationComponent.getSettingPref(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ArticleCrawlerIntentService.ArticleCrawlerIntentServiceComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleCrawlerIntentService_ArticleCrawlerIntentServiceComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
