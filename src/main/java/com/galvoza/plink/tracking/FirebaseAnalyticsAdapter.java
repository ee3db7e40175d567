/*
 * Sends analytics events and screen changes to Firebase Analytics, using Foreground to find the
 * activity currently shown. The shorter event overloads funnel into the three-argument one: the
 * first fills in an empty parameter map, and the second supplies the current screen name as the
 * referer. That method turns every parameter into a string and logs it as one Firebase event. open
 * and close do nothing here.
 */
package com.galvoza.plink.tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.collect.Maps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.common.Foreground;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class FirebaseAnalyticsAdapter implements TrackingAdapter {
    private FirebaseAnalytics firebaseAnalytics;
    private Foreground foreground;

    public FirebaseAnalyticsAdapter(@NonNull Context context, @NonNull Foreground foreground) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.foreground = foreground;
    }

    @Override public void open() {

    }

    @Override public void close() {

    }

    @Override public void event(@NonNull String event) {
        event(event, Maps.<String, Object>newHashMap());
    }

    @Override public void event(@NonNull String event, @NonNull Map<String, Object> params) {
        // The referer defaults to the screen name of the current activity. It is null when that
        // activity is not a BaseActivity, which leaves the key out.
        event(event, params, currentScreenName());
    }

    @Override public void event(@NonNull String event, @NonNull Map<String, Object> params, @Nullable String referer) {
        // A copy takes the referer, so the caller's map stays as it was. A null or empty referer
        // is left out.
        params = Maps.newHashMap(params);
        if (!StringUtils.isEmpty(referer)) params.put("referer", referer);

        Bundle bundle = new Bundle();
        // Every value goes in as a string through String.valueOf, so the number 3 is sent as "3"
        // and a null value as "null".
        for (String key : params.keySet()) {
            bundle.putString(key, String.valueOf(params.get(key)));
        }

        firebaseAnalytics.logEvent(event, bundle);
    }

    @Override public void screen(@Nullable String screen) {
        // The screen is tied to whatever activity Foreground reports as current. The class
        // override argument is passed as null.
        firebaseAnalytics.setCurrentScreen(foreground.getCurrent(), screen, null);
    }

    @Nullable
    private String currentScreenName() {
        final Activity current = foreground.getCurrent();

        if (current instanceof BaseActivity) {
            return ((BaseActivity)current).getScreenName();
        } else {
            return null;
        }
    }
}
