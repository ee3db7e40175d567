/*
 * Common contract for analytics backends: lifecycle hooks, events with optional string-keyed
 * parameters and a referer, and screen changes.
 */
package com.galvoza.plink.tracking;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

public interface TrackingAdapter {
    void open();
    void close();

    void event(@NonNull String event);
    void event(@NonNull String event, @NonNull Map<String, Object> params);
    void event(@NonNull String event, @NonNull Map<String, Object> params, @Nullable String referer);

    void screen(@Nullable String screen);
}
