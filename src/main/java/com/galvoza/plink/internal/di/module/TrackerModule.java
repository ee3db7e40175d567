/*
 * Provides one Tracker per component, backed by a FirebaseAnalyticsAdapter built from the
 * application Context and a Foreground instance.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galvoza.plink.common.Foreground;
import com.galvoza.plink.internal.di.annotation.ApplicationContext;
import com.galvoza.plink.tracking.FirebaseAnalyticsAdapter;
import com.galvoza.plink.tracking.Tracker;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class TrackerModule {
    @Provides
    @Singleton
    Tracker createTracker(@NonNull @ApplicationContext Context context, @NonNull Foreground foreground) {
        // The Context and Foreground go only to the adapter; the Tracker receives just that
        // adapter.
        return new Tracker(new FirebaseAnalyticsAdapter(context, foreground));
    }
}
