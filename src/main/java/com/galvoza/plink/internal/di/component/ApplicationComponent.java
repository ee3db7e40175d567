/*
 * Root Dagger graph for the app, assembled from eleven modules. It injects fields into the
 * application object and into the base activity, fragment and dialog classes. Its provision
 * methods hand bindings to components that depend on it, covering the context and event bus,
 * schedulers, preferences, Realm configuration, API services, providers and the tracker. Because
 * it is @Singleton, each singleton-scoped binding is created once per component instance, so
 * sharing one built component shares those objects.
 */
package com.galvoza.plink.internal.di.component;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galvoza.plink.AppApplication;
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
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.base.fragment.BaseFragmentDialog;
import com.galvoza.plink.internal.di.annotation.ApplicationContext;
import com.galvoza.plink.internal.di.annotation.IOScheduler;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.internal.di.module.ApiModule;
import com.galvoza.plink.internal.di.module.ApplicationModule;
import com.galvoza.plink.internal.di.module.EventBusModule;
import com.galvoza.plink.internal.di.module.ForegroundModule;
import com.galvoza.plink.internal.di.module.HttpModule;
import com.galvoza.plink.internal.di.module.PicassoModule;
import com.galvoza.plink.internal.di.module.PrefModule;
import com.galvoza.plink.internal.di.module.ProviderModule;
import com.galvoza.plink.internal.di.module.RealmModule;
import com.galvoza.plink.internal.di.module.SchedulerModule;
import com.galvoza.plink.internal.di.module.TrackerModule;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;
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
import com.galvoza.plink.tracking.Tracker;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.Component;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

import rx.Scheduler;

/**
 * A component whose lifetime is the life of the application.
 *
 */
@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = {
    ApplicationModule.class,
    ForegroundModule.class,
    PicassoModule.class,
    EventBusModule.class,
    SchedulerModule.class,
    PrefModule.class,
    HttpModule.class, ApiModule.class,
    RealmModule.class,
    ProviderModule.class,
    TrackerModule.class})
public interface ApplicationComponent {


    // Members injection: Dagger fills the @Inject fields of the passed object, which the caller
    // must create first because Dagger does not construct it.
    void inject(@NonNull AppApplication app);
    // Injection follows the declared parameter type, so a subclass passed here gets only the
    // fields declared in BaseActivity and its supertypes, not its own.
    void inject(@NonNull BaseActivity baseActivity);

    // The same rule holds for fragments: @Inject fields declared only in a subclass stay unset
    // when it is injected through this method.
    void inject(@NonNull BaseFragment fragment);
    void inject(@NonNull BaseFragmentDialog dialogFragment);

    //Exposed to sub-graphs.

    @ApplicationContext
    Context getContext();

    Bus getEventBus();

    // Both scheduler getters return the same Scheduler type, so the qualifier picks which module
    // binding is returned; without it Dagger would report a duplicate binding.
    @IOScheduler.DefaultIOScheduler
    Scheduler getDefaultIOScheduler();

    @IOScheduler.ApiScheduler
    Scheduler getApiScheduler();

    Picasso getPicasso();

    // Each preference getter's qualifier must match the one on its module provider, or the graph
    // fails to compile.
    @PrefScope.Temporary
    TemporaryPref getTemporary();

    @PrefScope.Auth
    AuthPref getAuthPref();

    @PrefScope.Setting
    SettingPref getSettingPref();

    // Exposes the configuration that realms are opened from, so callers need not rebuild it.
    RealmConfiguration getRealmConfiguration();

    ApplicationService getApplicationService();
    PointService getPointService();
    MemberService getMemberService();
    ArticleService getArticleService();
    MiniMobService getMiniMobService();
    IronSourceService getIronSourceService();
    PromotionService getPromotionService();
    CategoryService getCategoryService();
    ProductService getProductService();
    ReservationService getReservationService();

    // Dagger matches provision methods by return type and qualifier, not by name, so
    // getMembmerProvider still exposes the MemberProvider binding.
    MemberProvider getMembmerProvider();
    ApplicationProvider getApplicationProvider();
    CategoryProvider getCategoryProvider();
    PromotionProvider getPromotionProvider();
    ReservationProvider getReservationProvider();
    ProductProvider getProductProvider();
    ArticleProvider getArticleProvider();
    RealmArticleProvider getRealmArticleProvider();

    PointProvider getPointProvider();
    AdProvider getAdProvider();
    MiniMobProvider getMiniMobProvider();

    Tracker getTracker();

}
