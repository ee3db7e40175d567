/*
 * Calls SchedulerModule.createDefaultIoScheduler, so the Scheduler it supplies runs on a single
 * worker thread. Only the module is kept.
 */
package com.galvoza.plink.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class SchedulerModule_ProvideDBSchedulerFactory implements Factory<Scheduler> {
    private final SchedulerModule module;

    public SchedulerModule_ProvideDBSchedulerFactory(SchedulerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // Each call creates a new single-thread executor and scheduler, with no caching in this
        // factory. A null result makes checkNotNull throw a NullPointerException.
        return Preconditions.checkNotNull(
                module.createDefaultIoScheduler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(SchedulerModule module) {
        return new SchedulerModule_ProvideDBSchedulerFactory(module);
    }

    public static Scheduler proxyProvideDBScheduler(SchedulerModule instance) {
        return instance.createDefaultIoScheduler();
    }
}
