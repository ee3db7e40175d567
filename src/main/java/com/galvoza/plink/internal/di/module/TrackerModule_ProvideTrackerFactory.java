/*
 * Supplies a Tracker by resolving the Context and Foreground from their providers and passing them
 * to TrackerModule.createTracker. The module and both providers are stored at construction, and
 * get() resolves them on each call.
 */
package com.galvoza.plink.internal.di.module;

import android.content.Context;

import com.galvoza.plink.common.Foreground;
import com.galvoza.plink.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_ProvideTrackerFactory implements Factory<Tracker> {
    private final TrackerModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Foreground> foregroundProvider;

    public TrackerModule_ProvideTrackerFactory(
            TrackerModule module,
            Provider<Context> contextProvider,
            Provider<Foreground> foregroundProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is kept
        // and fails once get() uses it.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert foregroundProvider != null;
        this.foregroundProvider = foregroundProvider;
    }

    @Override
    public Tracker get() {
        // The Context is resolved before the Foreground, and every call builds a new adapter and
        // Tracker, so this factory caches nothing. A null result makes checkNotNull throw a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createTracker(contextProvider.get(), foregroundProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Tracker> create(
            TrackerModule module,
            Provider<Context> contextProvider,
            Provider<Foreground> foregroundProvider) {
        return new TrackerModule_ProvideTrackerFactory(module, contextProvider, foregroundProvider);
    }

    /**
     * Calls the module with values the caller supplies and applies no null check.
     */
    public static Tracker proxyProvideTracker(
            TrackerModule instance, Context context, Foreground foreground) {
        return instance.createTracker(context, foreground);
    }
}
