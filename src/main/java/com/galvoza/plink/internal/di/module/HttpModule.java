/*
 * Builds the app's HTTP stack for Dagger. createSessionInterceptor wraps the @PrefScope.Auth
 * AuthPref in a SessionInterceptor, and createOkHttpClient combines that interceptor with the
 * application Context into one configured OkHttpClient, so the interceptor has to be resolved
 * before the client.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.ApplicationContext;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.okhttp.LogingInterceptor;
import com.galvoza.plink.okhttp.SessionInterceptor;
import com.galvoza.plink.preference.AuthPref;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

@dagger.Module(includes = ApplicationModule.class)
@Singleton
public class HttpModule {

    @Provides
    @Singleton
    SessionInterceptor createSessionInterceptor(@PrefScope.Auth @NonNull AuthPref pref) {
        return new SessionInterceptor(pref);
    }

    @Provides
    @Singleton
    OkHttpClient createOkHttpClient(
            @ApplicationContext @NonNull Context context,
            @NonNull SessionInterceptor interceptor
    ) {
        // The disk cache sits in a subfolder of the app cache directory, which Android may clear
        // when storage is low, so cached responses can disappear between runs.
        File directory = new File(context.getCacheDir(), "http_cache");
        // The size cap is 32 * 1024 * 1024 = 33,554,432 bytes (32 MiB); OkHttp evicts older
        // entries once the total passes it.
        Cache cache = new Cache(directory, 32 * 1024 * 1024);
        ConnectionPool pool = new ConnectionPool();
        // Application interceptors run in the order they are added, so the session interceptor
        // handles each request before the logging interceptor sees it.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cache(cache)
                .connectionPool(pool)
                .addInterceptor(interceptor)
                .addInterceptor(new LogingInterceptor(LogingInterceptor.LEVEL_NONE))
                .build();
    }
}
