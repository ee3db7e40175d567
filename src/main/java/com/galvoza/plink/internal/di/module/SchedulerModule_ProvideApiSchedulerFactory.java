/*
 * Supplies the API Scheduler by calling SchedulerModule.createApiScheduler, which takes no
 * arguments. Only the module is stored.
 */
package com.galvoza.plink.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class SchedulerModule_ProvideApiSchedulerFactory implements Factory<Scheduler> {
    private final SchedulerModule module;

    public SchedulerModule_ProvideApiSchedulerFactory(SchedulerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // Each get() builds a new five-thread pool and scheduler, since this factory keeps no
        // instance. A null result throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createApiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(SchedulerModule module) {
        return new SchedulerModule_ProvideApiSchedulerFactory(module);
    }

    public static Scheduler proxyProvideApiScheduler(SchedulerModule instance) {
        return instance.createApiScheduler();
    }
}
