/*
 * Moves every post onto the main thread before Otto dispatches it. A post made on the main thread
 * goes straight to Bus, and any other is wrapped by EventBusPostTask and queued on a Handler bound
 * to the main looper.
 */
package com.galvoza.plink.common;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

import unnamed.EventBusPostTask;

/**
 * App-wide Otto bus. Subscribers run on the main thread: a post from another thread is handed to
 * the main looper and delivered there.
 */
public class EventBus extends Bus {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public EventBus(String identifier) {
        super(identifier);
    }

    @Override
    public void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // Queued posts run later, so the calling thread returns before subscribers see the
            // event.
            handler.post(EventBusPostTask.create(this, event));
        }
    }

    /**
     * Runs on the main thread, so the post is delivered at once.
     */
    public static void postFromHandler(EventBus bus, Object event) {
        bus.post(event);
    }
}
