/*
 * Builds the main backend Retrofit by drawing a Context, an OkHttpClient and a Foreground from
 * three providers and passing them to ApiModule.providePlinkRetrofit. The constructor takes the
 * providers in the same order the module method declares its parameters. get() reads them left to
 * right, as Java evaluates arguments. None of the three is touched until get() runs.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;

import com.galvoza.plink.common.Foreground;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePlinkRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * Expected to supply the ApplicationContext-qualified Context. The Context type alone does not
   * set it apart from other Context bindings.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Foreground instance that the module hands on to RxErrorHandlingCallAdapterFactory.
   */
  private final Provider<Foreground> foregroundProvider;

  public ApiModule_ProvidePlinkRetrofitFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Foreground> foregroundProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert foregroundProvider != null;
    this.foregroundProvider = foregroundProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are queried on every call before the module runs. If any one of them
    // throws, the build stops and the module method is never called.
    return Preconditions.checkNotNull(
        module.providePlinkRetrofit(
            contextProvider.get(), okHttpClientProvider.get(), foregroundProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Foreground> foregroundProvider) {
    return new ApiModule_ProvidePlinkRetrofitFactory(
        module, contextProvider, okHttpClientProvider, foregroundProvider);
  }

  /**
   * Proxies {@link ApiModule#providePlinkRetrofit(Context, OkHttpClient,
   * Foreground)}.
   */
  public static Retrofit proxyProvidePlinkRetrofit(
      ApiModule instance, Context context, OkHttpClient okHttpClient, Foreground foreground) {
    // Takes the three values directly, with no provider lookups and no null check.
    return instance.providePlinkRetrofit(context, okHttpClient, foreground);
  }
}
