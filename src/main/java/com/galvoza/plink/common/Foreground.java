/*
 * Keeps a weak reference to the last resumed activity by listening to every activity's lifecycle
 * through the Application. Resume sets the reference and pause clears it, so getCurrent names the
 * front activity without keeping it in memory.
 */
package com.galvoza.plink.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the activity currently in the resumed state.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    private WeakReference<Activity> current;

    /**
     * Registration happens here, so only activities resumed after construction are tracked.
     */
    public Foreground(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The resumed activity, or null while none is resumed.
     */
    public Activity getCurrent() {
        return current != null ? current.get() : null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is the tracked one, so a late pause of an older
        // activity cannot wipe a newer one that has already resumed.
        if (getCurrent() == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
