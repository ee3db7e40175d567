/*
 * Runs one history-crawl step per intent on the IntentService worker thread: it asks
 * ArticleProvider for up to 20 articles older than the oldest stored id, then stores them in Realm
 * or switches crawling off. Dependencies come from the component built in onCreate, which injects
 * them before any intent is handled. Each saved batch lowers the oldest stored id, so successive
 * runs walk back through the feed.
 */
package com.galvoza.plink.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galvoza.plink.AppApplication;
import com.galvoza.plink.internal.di.annotation.PerService;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.ServiceComponent;
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.provider.ArticleProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;

import dagger.Component;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Crawls older articles: those below the oldest stored id, stored in Realm. When none is older,
 * history crawling is turned off (LockerService reads historyArticleCrawlingRun).
 */
public class ArticleCrawlerIntentService extends IntentService {
    @Inject ArticleProvider articleProvider;
    @Inject RealmArticleProvider realmArticleProvider;
    @PrefScope.Setting @Inject SettingPref settingPref;

    public ArticleCrawlerIntentService() {
        super(ArticleCrawlerIntentService.class.getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerArticleCrawlerIntentService_ArticleCrawlerIntentServiceComponent.builder()
                .applicationComponent(((AppApplication) getApplication()).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            // toBlocking().first() waits on this worker thread, and an error re-emitted by
            // getArticleListDesc arrives here as an exception. E.g. with ids 500 to 520 stored,
            // the request asks below 500, and saving 480 to 499 makes 480 the next bound.
            List<Article> articles = articleProvider.getArticleListDesc(realmArticleProvider.getOldestArticleId(), 20L)
                    .toBlocking().first();
            if (articles.isEmpty()) {
                settingPref.historyArticleCrawlingRun().put(false);
            } else {
                realmArticleProvider.saveArticles(articles);
            }
        } catch (Exception e) {
            // A failed request leaves the setting on, so the next tick tries again.
            Timber.e(e);
        }
    }

    @PerService
    @Component(
            dependencies = { ApplicationComponent.class }
    )
    public interface ArticleCrawlerIntentServiceComponent extends ServiceComponent {
        void inject(@NonNull ArticleCrawlerIntentService service);
    }
}
