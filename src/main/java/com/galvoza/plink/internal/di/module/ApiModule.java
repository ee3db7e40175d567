/*
 * Builds three Retrofit instances, told apart only by their ApiScope qualifier, and turns them
 * into the typed service interfaces the app injects. All three share the one injected
 * OkHttpClient, so whatever is configured on that client applies to every backend. Eight services
 * come from the Plink-qualified Retrofit, IronSourceService from the AD one and MiniMobService
 * from the MiniMob one. Each binding is a singleton, so each Retrofit and each service proxy is
 * built once per component. A consumer must request the matching qualifier, because the Retrofit
 * type alone is ambiguous among three bindings.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galvoza.plink.api.ApplicationService;
import com.galvoza.plink.api.ArticleService;
import com.galvoza.plink.api.CategoryService;
import com.galvoza.plink.api.MemberService;
import com.galvoza.plink.api.PointService;
import com.galvoza.plink.api.ProductService;
import com.galvoza.plink.api.PromotionService;
import com.galvoza.plink.api.ReservationService;
import com.galvoza.plink.api.ad.IronSourceService;
import com.galvoza.plink.api.minimob.MiniMobService;
import com.galvoza.plink.common.Foreground;
import com.galvoza.plink.internal.di.annotation.ApiScope;
import com.galvoza.plink.internal.di.annotation.ApplicationContext;
import com.galvoza.plink.okhttp.RxErrorHandlingCallAdapterFactory;
import com.galvoza.plink.okhttp.StringConverterFactory;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each base URL is read from a system property (plink.api.url, plink.ad.url, plink.minimob.url),
 * defaulting to the service's own address.
 */
@dagger.Module
@Singleton
public class ApiModule {

    /**
     * Main backend Retrofit, the only one needing the application context and the Foreground
     * tracker. Both are passed into RxErrorHandlingCallAdapterFactory instead of using the plain
     * RxJavaCallAdapterFactory.
     */
    @ApiScope.Plink
    @Provides
    @Singleton
    Retrofit providePlinkRetrofit(@ApplicationContext @NonNull Context context, @NonNull OkHttpClient okHttpClient, @NonNull Foreground foreground) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("plink.api.url", "https://api.service.example:8090"))
                .client(okHttpClient)
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(context, foreground))
                .build();
    }

    /**
     * Ad backend Retrofit with the stock RxJavaCallAdapterFactory, so it needs neither a context
     * nor the Foreground tracker.
     */
    @ApiScope.AD
    @Provides
    @Singleton
    Retrofit provideAdRetrofit(@NonNull OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("plink.ad.url", "http://export.apprevolve.com"))
                .client(okHttpClient)
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Built the same way as the ad Retrofit and differs only in the property it reads for its base
     * URL.
     */
    @ApiScope.MiniMob
    @Provides
    @Singleton
    Retrofit provideMiniMobRetrofit(@NonNull OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("plink.minimob.url", "http://dashboard.minimob.com"))
                .client(okHttpClient)
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The qualifier on the parameter picks which Retrofit, and so which base URL and call adapter,
     * the returned proxy's requests use.
     */
    @Provides
    @Singleton
    MemberService provideMemberService(@ApiScope.Plink @NonNull Retrofit retrofit) {
        return retrofit.create(MemberService.class);
    }

    @Provides
    @Singleton
    PointService providePointService(@ApiScope.Plink @NonNull Retrofit retrofit) {
        return retrofit.create(PointService.class);
    }

    @Provides
    @Singleton
    ArticleService provideArticleService(@ApiScope.Plink @NonNull Retrofit retrofit) {
        return retrofit.create(ArticleService.class);
    }

    @Provides
    @Singleton
    CategoryService provideCategoryService(@ApiScope.Plink @NonNull Retrofit retrofit) {
        return retrofit.create(CategoryService.class);
    }

    @Provides
    @Singleton
    ProductService provideProductService(@ApiScope.Plink @NonNull Retrofit retrofit) {
        return retrofit.create(ProductService.class);
    }

    @Provides
    @Singleton
    ApplicationService provideApplicationService(@ApiScope.Plink @NonNull Retrofit retrofit) {
        return retrofit.create(ApplicationService.class);
    }

    @Provides
    @Singleton
    PromotionService providePromotionService(@ApiScope.Plink @NonNull Retrofit retrofit) {
        return retrofit.create(PromotionService.class);
    }

    @Provides
    @Singleton
    ReservationService provideReservationService(@ApiScope.Plink @NonNull Retrofit retrofit) {
        return retrofit.create(ReservationService.class);
    }

    /**
     * The only consumer of the AD-qualified Retrofit.
     */
    @Provides
    @Singleton
    IronSourceService provideIronSourceService(@ApiScope.AD @NonNull Retrofit retrofit) {
        return retrofit.create(IronSourceService.class);
    }

    /**
     * The only consumer of the MiniMob-qualified Retrofit.
     */
    @Provides
    @Singleton
    MiniMobService provideMiniMobService(@ApiScope.MiniMob @NonNull Retrofit retrofit) {
        return retrofit.create(MiniMobService.class);
    }
}
