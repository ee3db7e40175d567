/*
 * Builds NewArticleCrawlerIntentService's component around an ApplicationComponent and fills the
 * service's articleProvider and realmArticleProvider. build throws IllegalStateException if
 * applicationComponent was never called, and applicationComponent(null) throws
 * NullPointerException through Preconditions. inject reads both getters again each time it runs
 * and throws NullPointerException if either returns null; articleProvider is set first, so a null
 * realmArticleProvider leaves that first field assigned.
 */
package com.galvoza.plink.service;

import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.provider.ArticleProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;

import dagger.internal.Preconditions;

/**
 * Written by hand in place of Dagger's output. It has no members injector of its own, so inject
 * sets each field from the ApplicationComponent getter.
 */
public final class DaggerNewArticleCrawlerIntentService_NewArticleCrawlerIntentServiceComponent
    implements NewArticleCrawlerIntentService.NewArticleCrawlerIntentServiceComponent {
  /**
   * Kept from the builder; inject reads from it on every call.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerNewArticleCrawlerIntentService_NewArticleCrawlerIntentServiceComponent(Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewArticleCrawlerIntentService service) {
    service.articleProvider = Preconditions.checkNotNull(
        applicationComponent.getArticleProvider(), "Cannot return null from a non-@Nullable component method");
    service.realmArticleProvider = Preconditions.checkNotNull(
        applicationComponent.getRealmArticleProvider(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public NewArticleCrawlerIntentService.NewArticleCrawlerIntentServiceComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewArticleCrawlerIntentService_NewArticleCrawlerIntentServiceComponent(this);
    }

    /**
     * Returns this so the call chains straight into build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
