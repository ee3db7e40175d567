/*
 * Builds and holds the app-wide object graph behind ApplicationComponent. A Builder collects
 * module instances, and the constructor wires one provider per dependency, each wrapped so its
 * object is created on first request and then reused. Providers feed each other: the Context
 * reaches the Realm configuration, the preferences, the HTTP client and Picasso, while the
 * AuthPref feeds the session interceptor, which feeds the OkHttpClient behind the three Retrofit
 * instances and the service and provider objects built on them. The inject methods fill members of
 * the application, activities, fragments and dialogs, and the getters hand out the cached objects.
 */
package com.galvoza.plink.internal.di.component;

import android.app.Application;
import android.content.Context;

import com.galvoza.plink.AppApplication;
import com.galvoza.plink.AppApplication_MembersInjector;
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
import com.galvoza.plink.base.activity.BaseActivity_MembersInjector;
import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.base.fragment.BaseFragmentDialog;
import com.galvoza.plink.base.fragment.BaseFragmentDialog_MembersInjector;
import com.galvoza.plink.base.fragment.BaseFragment_MembersInjector;
import com.galvoza.plink.common.Foreground;
import com.galvoza.plink.internal.di.module.ApiModule;
import com.galvoza.plink.internal.di.module.ApiModule_ProvideAdRetrofitFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvideApplicationServiceFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvideArticleServiceFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvideCategoryServiceFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvideIronSourceServiceFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvideMemberServiceFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvideMiniMobRetrofitFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvideMiniMobServiceFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvidePlinkRetrofitFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvidePointServiceFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvideProductServiceFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvidePromotionServiceFactory;
import com.galvoza.plink.internal.di.module.ApiModule_ProvideReservationServiceFactory;
import com.galvoza.plink.internal.di.module.ApplicationModule;
import com.galvoza.plink.internal.di.module.ApplicationModule_ProvideApplicationFactory;
import com.galvoza.plink.internal.di.module.ApplicationModule_ProvideContextFactory;
import com.galvoza.plink.internal.di.module.EventBusModule;
import com.galvoza.plink.internal.di.module.EventBusModule_ProvideBusFactory;
import com.galvoza.plink.internal.di.module.ForegroundModule;
import com.galvoza.plink.internal.di.module.ForegroundModule_ProvideForgroundFactory;
import com.galvoza.plink.internal.di.module.HttpModule;
import com.galvoza.plink.internal.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.galvoza.plink.internal.di.module.HttpModule_ProvideSessionIterceptorFactory;
import com.galvoza.plink.internal.di.module.PicassoModule;
import com.galvoza.plink.internal.di.module.PicassoModule_ProvidePicassoFactory;
import com.galvoza.plink.internal.di.module.PrefModule;
import com.galvoza.plink.internal.di.module.PrefModule_ProvideSessionPrefFactory;
import com.galvoza.plink.internal.di.module.PrefModule_ProvideSettingPrefFactory;
import com.galvoza.plink.internal.di.module.PrefModule_ProvideTemporaryPrefFactory;
import com.galvoza.plink.internal.di.module.ProviderModule;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvideAdProviderFactory;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvideApplicationProviderFactory;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvideArticleProviderFactory;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvideCategoryProviderFactory;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvideMemberProviderFactory;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvideMiniMobProviderFactory;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvidePointProviderFactory;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvideProductProviderFactory;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvidePromotionProviderFactory;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvideRealmArticleProviderFactory;
import com.galvoza.plink.internal.di.module.ProviderModule_ProvideReservationProviderFactory;
import com.galvoza.plink.internal.di.module.RealmModule;
import com.galvoza.plink.internal.di.module.RealmModule_ProvideRealmConfigurationFactory;
import com.galvoza.plink.internal.di.module.SchedulerModule;
import com.galvoza.plink.internal.di.module.SchedulerModule_ProvideApiSchedulerFactory;
import com.galvoza.plink.internal.di.module.SchedulerModule_ProvideDBSchedulerFactory;
import com.galvoza.plink.internal.di.module.TrackerModule;
import com.galvoza.plink.internal.di.module.TrackerModule_ProvideTrackerFactory;
import com.galvoza.plink.okhttp.SessionInterceptor;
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Holds one field per binding. The constructor fills every field once through initialize, so all
 * of them are non-null before any inject or getter call can run.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by the Realm, tracker, preference, HTTP client, Plink Retrofit and Picasso factories,
   * which is why it is the first field assigned in initialize.
   */
  private Provider<Context> contextProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  /**
   * Unlike the providers, the four members injectors are not wrapped in DoubleCheck. Each inject
   * call reuses the same injector with whatever its provider returns.
   */
  private MembersInjector<AppApplication> appApplicationMembersInjector;

  /**
   * Yields the Application object and is read only by the Foreground factory. It is separate from
   * provideApplicationProvider2, which yields an ApplicationProvider.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Foreground> provideForgroundProvider;

  private Provider<Tracker> provideTrackerProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseFragmentDialog> baseFragmentDialogMembersInjector;

  private Provider<Bus> provideBusProvider;

  private Provider<Scheduler> provideApiSchedulerProvider;

  private Provider<Scheduler> provideDBSchedulerProvider;

  private Provider<SettingPref> provideSettingPrefProvider;

  /**
   * Despite the session name, this yields the AuthPref. The same cached instance goes to the
   * session interceptor, the member and point providers, and getAuthPref.
   */
  private Provider<AuthPref> provideSessionPrefProvider;

  private Provider<TemporaryPref> provideTemporaryPrefProvider;

  private Provider<SessionInterceptor> provideSessionIterceptorProvider;

  /**
   * Passed to all three Retrofit factories, so every API client is built from this one cached
   * OkHttpClient.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit for the member, point, article, category, product, application, promotion and
   * reservation services. The ad and MiniMob services each get a separate Retrofit of their own.
   */
  private Provider<Retrofit> providePlinkRetrofitProvider;

  private Provider<MemberService> provideMemberServiceProvider;

  private Provider<MemberProvider> provideMemberProviderProvider;

  private Provider<PointService> providePointServiceProvider;

  private Provider<PointProvider> providePointProvider;

  private Provider<ArticleService> provideArticleServiceProvider;

  private Provider<ArticleProvider> provideArticleProvider;

  /**
   * Built from the OkHttpClient alone, without the Context and Foreground that the Plink Retrofit
   * takes. It is used only by the IronSourceService.
   */
  private Provider<Retrofit> provideAdRetrofitProvider;

  private Provider<IronSourceService> provideIronSourceServiceProvider;

  private Provider<AdProvider> provideAdProvider;

  private Provider<Retrofit> provideMiniMobRetrofitProvider;

  private Provider<MiniMobService> provideMiniMobServiceProvider;

  private Provider<MiniMobProvider> provideMiniMobProvider;

  private Provider<CategoryService> provideCategoryServiceProvider;

  private Provider<CategoryProvider> provideCategoryProvider;

  private Provider<ProductService> provideProductServiceProvider;

  private Provider<ProductProvider> provideProductProvider;

  private Provider<ApplicationService> provideApplicationServiceProvider;

  private Provider<ApplicationProvider> provideApplicationProvider2;

  private Provider<PromotionService> providePromotionServiceProvider;

  private Provider<PromotionProvider> providePromotionProvider;

  private Provider<ReservationService> provideReservationServiceProvider;

  private Provider<ReservationProvider> provideReservationProvider;

  /**
   * The only provider built from its module alone, with no scheduler, service or preference.
   */
  private Provider<RealmArticleProvider> provideRealmArticleProvider;

  private Provider<Picasso> providePicassoProvider;

  /**
   * Reached only through Builder.build, which has already checked or defaulted every module. The
   * assert takes effect only when assertions are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider in dependency order, because each factory is handed provider fields
   * that were assigned above it. Reading a field before its assignment would pass null. Worked
   * trace: the first getMemberService call makes the Plink Retrofit build, which asks for the
   * OkHttpClient, which asks for the session interceptor, which asks for the AuthPref, which asks
   * for the Context. Each of these is cached, so a later getAuthPref returns that same AuthPref
   * without building it again.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck runs the module method once, on the first get. Every later get returns that same
    // Context.
    this.contextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // Depends on contextProvider, so it must stay below that assignment.
    this.provideRealmConfigurationProvider =
        DoubleCheck.provider(
            RealmModule_ProvideRealmConfigurationFactory.create(
                builder.realmModule, contextProvider));

    // The AppApplication injector receives only the RealmConfiguration provider, so
    // inject(AppApplication) can supply nothing else from this graph.
    this.appApplicationMembersInjector =
        AppApplication_MembersInjector.create(provideRealmConfigurationProvider);

    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    // Needs the Application provider just above. The one Foreground it yields reaches both the
    // Tracker and the Plink Retrofit.
    this.provideForgroundProvider =
        DoubleCheck.provider(
            ForegroundModule_ProvideForgroundFactory.create(
                builder.foregroundModule, provideApplicationProvider));

    // Built from the Context and the Foreground. The activity, fragment and dialog injectors below
    // all receive this one provider, so they share a single Tracker.
    this.provideTrackerProvider =
        DoubleCheck.provider(
            TrackerModule_ProvideTrackerFactory.create(
                builder.trackerModule, contextProvider, provideForgroundProvider));

    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(provideTrackerProvider);

    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(provideTrackerProvider);

    this.baseFragmentDialogMembersInjector =
        BaseFragmentDialog_MembersInjector.create(provideTrackerProvider);

    this.provideBusProvider =
        DoubleCheck.provider(EventBusModule_ProvideBusFactory.create(builder.eventBusModule));

    // Two separately cached Schedulers come from the same module. The API one is passed to every
    // network-backed provider, while the DB one is exposed only by getDefaultIOScheduler.
    this.provideApiSchedulerProvider =
        DoubleCheck.provider(
            SchedulerModule_ProvideApiSchedulerFactory.create(builder.schedulerModule));

    this.provideDBSchedulerProvider =
        DoubleCheck.provider(
            SchedulerModule_ProvideDBSchedulerFactory.create(builder.schedulerModule));

    // The three preference objects come from the same PrefModule and Context but are cached
    // independently of each other.
    this.provideSettingPrefProvider =
        DoubleCheck.provider(
            PrefModule_ProvideSettingPrefFactory.create(builder.prefModule, contextProvider));

    this.provideSessionPrefProvider =
        DoubleCheck.provider(
            PrefModule_ProvideSessionPrefFactory.create(builder.prefModule, contextProvider));

    this.provideTemporaryPrefProvider =
        DoubleCheck.provider(
            PrefModule_ProvideTemporaryPrefFactory.create(builder.prefModule, contextProvider));

    // The interceptor is built from the AuthPref, so that provider must be assigned first.
    this.provideSessionIterceptorProvider =
        DoubleCheck.provider(
            HttpModule_ProvideSessionIterceptorFactory.create(
                builder.httpModule, provideSessionPrefProvider));

    // Takes both the Context and the interceptor, tying the AuthPref into every client built from
    // it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpClientFactory.create(
                builder.httpModule, contextProvider, provideSessionIterceptorProvider));

    // Needs the Context, the OkHttpClient and the Foreground, so all three assignments must come
    // before this one.
    this.providePlinkRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePlinkRetrofitFactory.create(
                builder.apiModule, contextProvider, provideOkHttpClientProvider, provideForgroundProvider));

    this.provideMemberServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMemberServiceFactory.create(builder.apiModule, providePlinkRetrofitProvider));

    // The member and point providers take the AuthPref in addition to the API Scheduler and their
    // service. The other network providers take only a scheduler and a service.
    this.provideMemberProviderProvider =
        DoubleCheck.provider(
            ProviderModule_ProvideMemberProviderFactory.create(
                builder.providerModule,
                provideApiSchedulerProvider,
                provideMemberServiceProvider,
                provideSessionPrefProvider));

    this.providePointServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePointServiceFactory.create(builder.apiModule, providePlinkRetrofitProvider));

    this.providePointProvider =
        DoubleCheck.provider(
            ProviderModule_ProvidePointProviderFactory.create(
                builder.providerModule,
                provideApiSchedulerProvider,
                providePointServiceProvider,
                provideSessionPrefProvider));

    this.provideArticleServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideArticleServiceFactory.create(builder.apiModule, providePlinkRetrofitProvider));

    this.provideArticleProvider =
        DoubleCheck.provider(
            ProviderModule_ProvideArticleProviderFactory.create(
                builder.providerModule, provideApiSchedulerProvider, provideArticleServiceProvider));

    this.provideAdRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAdRetrofitFactory.create(builder.apiModule, provideOkHttpClientProvider));

    this.provideIronSourceServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideIronSourceServiceFactory.create(builder.apiModule, provideAdRetrofitProvider));

    this.provideAdProvider =
        DoubleCheck.provider(
            ProviderModule_ProvideAdProviderFactory.create(
                builder.providerModule, provideApiSchedulerProvider, provideIronSourceServiceProvider));

    // MiniMob gets its own Retrofit from the same OkHttpClient, and its service and provider are
    // chained from it in the next two assignments.
    this.provideMiniMobRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMiniMobRetrofitFactory.create(builder.apiModule, provideOkHttpClientProvider));

    this.provideMiniMobServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMiniMobServiceFactory.create(builder.apiModule, provideMiniMobRetrofitProvider));

    this.provideMiniMobProvider =
        DoubleCheck.provider(
            ProviderModule_ProvideMiniMobProviderFactory.create(
                builder.providerModule, provideApiSchedulerProvider, provideMiniMobServiceProvider));

    this.provideCategoryServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCategoryServiceFactory.create(builder.apiModule, providePlinkRetrofitProvider));

    this.provideCategoryProvider =
        DoubleCheck.provider(
            ProviderModule_ProvideCategoryProviderFactory.create(
                builder.providerModule, provideApiSchedulerProvider, provideCategoryServiceProvider));

    this.provideProductServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideProductServiceFactory.create(builder.apiModule, providePlinkRetrofitProvider));

    this.provideProductProvider =
        DoubleCheck.provider(
            ProviderModule_ProvideProductProviderFactory.create(
                builder.providerModule, provideApiSchedulerProvider, provideProductServiceProvider));

    this.provideApplicationServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApplicationServiceFactory.create(builder.apiModule, providePlinkRetrofitProvider));

    this.provideApplicationProvider2 =
        DoubleCheck.provider(
            ProviderModule_ProvideApplicationProviderFactory.create(
                builder.providerModule, provideApiSchedulerProvider, provideApplicationServiceProvider));

    this.providePromotionServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePromotionServiceFactory.create(builder.apiModule, providePlinkRetrofitProvider));

    this.providePromotionProvider =
        DoubleCheck.provider(
            ProviderModule_ProvidePromotionProviderFactory.create(
                builder.providerModule, provideApiSchedulerProvider, providePromotionServiceProvider));

    this.provideReservationServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideReservationServiceFactory.create(
                builder.apiModule, providePlinkRetrofitProvider));

    this.provideReservationProvider =
        DoubleCheck.provider(
            ProviderModule_ProvideReservationProviderFactory.create(
                builder.providerModule, provideApiSchedulerProvider, provideReservationServiceProvider));

    // Only the module is passed, so this assignment depends on no field above it.
    this.provideRealmArticleProvider =
        DoubleCheck.provider(
            ProviderModule_ProvideRealmArticleProviderFactory.create(builder.providerModule));

    // Picasso is built from the Context only.
    this.providePicassoProvider =
        DoubleCheck.provider(
            PicassoModule_ProvidePicassoFactory.create(builder.picassoModule, contextProvider));
  }

  @Override
  public void inject(AppApplication application) {
    // Fills the application's injected members from the RealmConfiguration provider. If nothing
    // asked for the configuration earlier, it and the Context are created on the first call.
    appApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // The three base-class inject methods each hand over the one cached Tracker. Repeated calls
    // reuse it rather than building a new one.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BaseFragmentDialog baseFragmentDialog) {
    baseFragmentDialogMembersInjector.injectMembers(baseFragmentDialog);
  }

  /**
   * Each getter returns its provider's cached object, building it and any missing dependencies on
   * the first call. Repeated calls on one component return the same instance.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public Bus getEventBus() {
    return provideBusProvider.get();
  }

  @Override
  public Scheduler getApiScheduler() {
    return provideApiSchedulerProvider.get();
  }

  @Override
  public Scheduler getDefaultIOScheduler() {
    // Returns the Scheduler from the DB provider, which no other provider in this component
    // consumes.
    return provideDBSchedulerProvider.get();
  }

  @Override
  public SettingPref getSettingPref() {
    return provideSettingPrefProvider.get();
  }

  @Override
  public AuthPref getAuthPref() {
    // Returns the same AuthPref that the session interceptor and the member and point providers
    // were built with.
    return provideSessionPrefProvider.get();
  }

  @Override
  public TemporaryPref getTemporary() {
    return provideTemporaryPrefProvider.get();
  }

  @Override
  public MemberService getMemberService() {
    return provideMemberServiceProvider.get();
  }

  @Override
  public MemberProvider getMembmerProvider() {
    // On first use this also builds the API Scheduler, the MemberService with its whole Retrofit
    // chain, and the AuthPref, if they do not exist yet.
    return provideMemberProviderProvider.get();
  }

  @Override
  public PointService getPointService() {
    return providePointServiceProvider.get();
  }

  @Override
  public PointProvider getPointProvider() {
    return providePointProvider.get();
  }

  @Override
  public ArticleService getArticleService() {
    return provideArticleServiceProvider.get();
  }

  @Override
  public ArticleProvider getArticleProvider() {
    return provideArticleProvider.get();
  }

  @Override
  public IronSourceService getIronSourceService() {
    return provideIronSourceServiceProvider.get();
  }

  @Override
  public AdProvider getAdProvider() {
    return provideAdProvider.get();
  }

  @Override
  public MiniMobService getMiniMobService() {
    return provideMiniMobServiceProvider.get();
  }

  @Override
  public MiniMobProvider getMiniMobProvider() {
    return provideMiniMobProvider.get();
  }

  @Override
  public CategoryService getCategoryService() {
    return provideCategoryServiceProvider.get();
  }

  @Override
  public CategoryProvider getCategoryProvider() {
    return provideCategoryProvider.get();
  }

  @Override
  public ProductService getProductService() {
    return provideProductServiceProvider.get();
  }

  @Override
  public ProductProvider getProductProvider() {
    return provideProductProvider.get();
  }

  @Override
  public ApplicationService getApplicationService() {
    return provideApplicationServiceProvider.get();
  }

  @Override
  public ApplicationProvider getApplicationProvider() {
    // Reads provideApplicationProvider2, not the provider that yields the Application.
    return provideApplicationProvider2.get();
  }

  @Override
  public PromotionService getPromotionService() {
    return providePromotionServiceProvider.get();
  }

  @Override
  public PromotionProvider getPromotionProvider() {
    return providePromotionProvider.get();
  }

  @Override
  public ReservationService getReservationService() {
    return provideReservationServiceProvider.get();
  }

  @Override
  public ReservationProvider getReservationProvider() {
    return provideReservationProvider.get();
  }

  @Override
  public RealmArticleProvider getRealmArticleProvider() {
    // Building this object triggers no other provider.
    return provideRealmArticleProvider.get();
  }

  @Override
  public Tracker getTracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public Picasso getPicasso() {
    return providePicassoProvider.get();
  }

  @Override
  public RealmConfiguration getRealmConfiguration() {
    // The same RealmConfiguration instance that inject(AppApplication) supplies.
    return provideRealmConfigurationProvider.get();
  }

  /**
   * Collects module instances before build. Any module left unset is replaced by a new default
   * instance, except ApplicationModule, which has no default.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RealmModule realmModule;

    private ForegroundModule foregroundModule;

    private TrackerModule trackerModule;

    private EventBusModule eventBusModule;

    private SchedulerModule schedulerModule;

    private PrefModule prefModule;

    private HttpModule httpModule;

    private ApiModule apiModule;

    private ProviderModule providerModule;

    private PicassoModule picassoModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when no ApplicationModule was set, because the Context and
     * Application factories need it. Other missing modules are created and stored back in the
     * builder. Each call returns a new component, so two builds from one builder share module
     * objects but not cached instances.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      if (foregroundModule == null) {
        this.foregroundModule = new ForegroundModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      if (prefModule == null) {
        this.prefModule = new PrefModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Required before build. Passing null fails here through Preconditions.checkNotNull rather
     * than later in build.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * This optional setter, like the others below, replaces the default module, rejects null
     * immediately and returns the builder for chaining.
     */
    public Builder foregroundModule(ForegroundModule foregroundModule) {
      this.foregroundModule = Preconditions.checkNotNull(foregroundModule);
      return this;
    }

    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder schedulerModule(SchedulerModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    public Builder prefModule(PrefModule prefModule) {
      this.prefModule = Preconditions.checkNotNull(prefModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder realmModule(RealmModule realmModule) {
      this.realmModule = Preconditions.checkNotNull(realmModule);
      return this;
    }

    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
