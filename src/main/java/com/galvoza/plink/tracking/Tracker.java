/*
 * Fans each tracking call out to a fixed list of adapters, so callers talk to one TrackingAdapter
 * while every backend receives the same call. Adapters are called in the order given to the
 * constructor. An exception from one adapter stops the adapters after it from receiving that call.
 */
package com.galvoza.plink.tracking;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Tracker implements TrackingAdapter {
    private final List<TrackingAdapter> adapters;

    public Tracker(TrackingAdapter... adapters) {
        // Arrays.asList wraps the varargs array as a fixed-size list. With no arguments, every
        // call does nothing.
        this.adapters = Arrays.asList(adapters);
    }

    @Override public void open() {
        for (TrackingAdapter adapter : adapters) {
            adapter.open();
        }
    }

    @Override public void close() {
        for (TrackingAdapter adapter : adapters) {
            adapter.close();
        }
    }

    @Override public void event(@NonNull String event) {
        for (TrackingAdapter adapter : adapters) {
            adapter.event(event);
        }
    }

    @Override public void event(@NonNull String event, @NonNull Map<String, Object> params) {
        for (TrackingAdapter adapter : adapters) {
            adapter.event(event, params);
        }
    }

    @Override public void event(@NonNull String event, @NonNull Map<String, Object> params, String referer) {
        for (TrackingAdapter adapter : adapters) {
            adapter.event(event, params, referer);
        }
    }

    @Override public void screen(@Nullable String screen) {
        for (TrackingAdapter adapter : adapters) {
            adapter.screen(screen);
        }
    }
}
