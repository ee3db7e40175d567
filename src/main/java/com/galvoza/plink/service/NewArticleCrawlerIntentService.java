/*
 * Runs one forward-crawl step per intent on the IntentService worker thread: it asks
 * ArticleProvider for up to 20 articles newer than the newest stored id and stores them in Realm.
 * Fields are injected in onCreate before any intent arrives. No setting changes here, since
 * getArticleListAsc turns a failed request into an empty list and an empty batch stores nothing.
 */
package com.galvoza.plink.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galvoza.plink.AppApplication;
import com.galvoza.plink.internal.di.annotation.PerService;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.ServiceComponent;
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.provider.ArticleProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;

import dagger.Component;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Crawls newer articles: those above the newest stored id, stored in Realm.
 */
public class NewArticleCrawlerIntentService extends IntentService {
    @Inject ArticleProvider articleProvider;
    @Inject RealmArticleProvider realmArticleProvider;

    public NewArticleCrawlerIntentService() {
        super(NewArticleCrawlerIntentService.class.getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerNewArticleCrawlerIntentService_NewArticleCrawlerIntentServiceComponent.builder()
                .applicationComponent(((AppApplication) getApplication()).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            // E.g. with 500 as the newest stored id, a reply of 501 to 520 makes 520 the bound for
            // the next run.
            List<Article> articles = articleProvider.getArticleListAsc(realmArticleProvider.getNewestArticleId(), 20L)
                    .toBlocking().first();
            realmArticleProvider.saveArticles(articles);
        } catch (Exception e) {
            // Catches what still escapes, such as a Realm failure during saveArticles.
            Timber.e(e);
        }
    }

    @PerService
    @Component(
            dependencies = { ApplicationComponent.class }
    )
    public interface NewArticleCrawlerIntentServiceComponent extends ServiceComponent {
        void inject(@NonNull NewArticleCrawlerIntentService service);
    }
}
