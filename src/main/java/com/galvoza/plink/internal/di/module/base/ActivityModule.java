/*
 * Dagger module that keeps the given Activity only through a weak reference and provides it with
 * per-activity scope.
 */
package com.galvoza.plink.internal.di.module.base;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;

import dagger.Module;
import dagger.Provides;

import java.lang.ref.WeakReference;

@Module
public class ActivityModule {

    protected WeakReference<Activity> activityWeakReference;

    public ActivityModule(@NonNull Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    @PerActivity
    @Provides
    Activity provideActivity() {
        // Yields null once the activity has been garbage-collected.
        return activityWeakReference.get();
    }
}
