/*
 * Builds the single Picasso image loader for Dagger. createPicasso sizes an in-memory LRU cache
 * from the device heap limit, turns off debug indicators and logs each failed image load as a
 * warning through Timber.
 */
package com.galvoza.plink.internal.di.module;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.ApplicationContext;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import javax.inject.Singleton;

import timber.log.Timber;

@dagger.Module
@Singleton
public class PicassoModule {

    @Provides
    @Singleton
    Picasso createPicasso(@ApplicationContext Context context) {
        return new Picasso.Builder(context)
                .memoryCache(new LruCache(calculateMemoryCacheSize(context)))
                .indicatorsEnabled(false)
                .listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                        // The exception is logged at warning level with the image URI as the
                        // message, so failures are recorded without stopping the app.
                        Timber.w(e, uri.toString());
                    }
                })
                .build();
    }

    /**
     * Reads the per-app heap limit in megabytes, using the large limit only when the app's
     * manifest sets the large-heap flag, and returns a seventh of it in bytes.
     */
    private int calculateMemoryCacheSize(@NonNull Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        // Example: with memoryClass 192 the result is 1024 * 1024 * 192 / 7 = 28,760,941 bytes,
        // about 27 MiB; the long multiplication keeps the product from overflowing int before the
        // division.
        int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
        // Target ~15% of the available heap.
        return (int) (1024L * 1024L * memoryClass / 7);
    }
}
