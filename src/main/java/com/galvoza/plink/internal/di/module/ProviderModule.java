/*
 * Builds the app's data providers for Dagger. Each remote provider pairs a scheduler qualified as
 * @IOScheduler.ApiScheduler with its matching API service, so all of them share one scheduler
 * binding. The member and point providers also receive the AuthPref under the @PrefScope.Auth
 * qualifier that PrefModule.createAuthPref carries. The Realm article provider takes no inputs.
 * The module's only link to the services and scheduler is through these parameters; it creates
 * none of them itself.
 */
package com.galvoza.plink.internal.di.module;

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
import com.galvoza.plink.internal.di.annotation.IOScheduler;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.provider.AdProvider;
import com.galvoza.plink.provider.ApplicationProvider;
import com.galvoza.plink.provider.ArticleProvider;
import com.galvoza.plink.provider.CategoryProvider;
import com.galvoza.plink.provider.MemberProvider;
import com.galvoza.plink.provider.MiniMobProvider;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.provider.ProductProvider;
import com.galvoza.plink.provider.PromotionProvider;
import com.galvoza.plink.provider.ReservationProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;

import dagger.Provides;

import javax.inject.Singleton;

import rx.Scheduler;

@dagger.Module
@Singleton
public class ProviderModule {

    /**
     * Needs three inputs, the scheduler, MemberService and the auth-qualified AuthPref, so the
     * member provider can read or update saved auth state alongside its API calls.
     */
    @Provides
    @Singleton
    MemberProvider createMemberProvider(
            @IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
            @NonNull MemberService service,
            @PrefScope.Auth @NonNull AuthPref pref
    ) {
        return new MemberProvider(scheduler, service, pref);
    }

    /**
     * Built like the member provider, with the same scheduler and AuthPref qualifiers but a
     * PointService instead.
     */
    @Provides
    @Singleton
    PointProvider createPointProvider(
            @IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
            @NonNull PointService service,
            @PrefScope.Auth @NonNull AuthPref pref
    ) {
        return new PointProvider(scheduler, service, pref);
    }

    /**
     * Gets only the scheduler and ArticleService and no preference, unlike the member and point
     * providers.
     */
    @Provides
    @Singleton
    ArticleProvider createArticleProvider(
            @IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
            @NonNull ArticleService service
    ) {
        return new ArticleProvider(scheduler, service);
    }

    /**
     * Wires the advertising provider to IronSourceService, taken from the ad package rather than
     * the main API package.
     */
    @Provides
    @Singleton
    AdProvider createAdProvider(
            @IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
            @NonNull IronSourceService service
    ) {
        return new AdProvider(scheduler, service);
    }

    /**
     * Gets MiniMobService from its own package and shares the ApiScheduler binding with the other
     * remote providers.
     */
    @Provides
    @Singleton
    MiniMobProvider createMiniMobProvider(
            @IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
            @NonNull MiniMobService service
    ) {
        return new MiniMobProvider(scheduler, service);
    }

    /**
     * Category, product, promotion, reservation and application providers below all take the same
     * two inputs, the ApiScheduler and the matching service.
     */
    @Provides
    @Singleton
    CategoryProvider createCategoryProvider(
            @IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
            @NonNull CategoryService service
    ) {
        return new CategoryProvider(scheduler, service);
    }

    @Provides
    @Singleton
    ProductProvider createProductProvider(
            @IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
            @NonNull ProductService service
    ) {
        return new ProductProvider(scheduler, service);
    }

    @Provides
    @Singleton
    PromotionProvider createPromotionProvider(
            @IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
            @NonNull PromotionService service
    ) {
        return new PromotionProvider(scheduler, service);
    }

    @Provides
    @Singleton
    ReservationProvider createReservationProvider(
            @IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
            @NonNull ReservationService service
    ) {
        return new ReservationProvider(scheduler, service);
    }

    /**
     * The ApplicationService here is the API service of that name, distinct from the Android
     * Application object.
     */
    @Provides
    @Singleton
    ApplicationProvider createApplicationProvider(
            @IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
            @NonNull ApplicationService service
    ) {
        return new ApplicationProvider(scheduler, service);
    }

    /**
     * Takes no scheduler or service, so it has no dependencies to resolve and can be built at any
     * point in the graph.
     */
    @Provides
    @Singleton
    RealmArticleProvider createRealmArticleProvider() {
        return new RealmArticleProvider();
    }
}
