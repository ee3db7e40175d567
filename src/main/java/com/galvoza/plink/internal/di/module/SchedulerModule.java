/*
 * Provides two distinct Scheduler instances, told apart by qualifier, each one per component. The
 * API scheduler runs work on a fixed pool of five threads, while the default IO scheduler runs
 * tasks one at a time in submission order. Both use daemon threads at maximum priority.
 */
package com.galvoza.plink.internal.di.module;

import com.galvoza.plink.internal.di.annotation.IOScheduler;

import dagger.Provides;

import java.util.concurrent.Executors;

import javax.inject.Singleton;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

import rx.Scheduler;
import rx.schedulers.Schedulers;

@dagger.Module
@Singleton
public class SchedulerModule {
    @Provides
    @Singleton
    @IOScheduler.ApiScheduler
    Scheduler createApiScheduler() {
        // Five core threads allow up to five API tasks at once, with further tasks queued. Daemon
        // threads do not keep the JVM alive, and the %d in the naming pattern is filled by the
        // thread factory's running count.
        return Schedulers.from(
                Executors.newScheduledThreadPool(
                        5,
                        new BasicThreadFactory.Builder()
                                .namingPattern("ApiScheduler-%d")
                                .daemon(true)
                                .priority(Thread.MAX_PRIORITY)
                                .build()
                )
        );
    }

    @Provides
    @Singleton
    @IOScheduler.DefaultIOScheduler
    Scheduler createDefaultIoScheduler() {
        // A single worker thread makes the tasks on this scheduler run one after another, never
        // overlapping.
        return Schedulers.from(
                Executors.newSingleThreadExecutor(
                        new BasicThreadFactory.Builder()
                                .namingPattern("DefaultIOScheduler-%d")
                                .daemon(true)
                                .priority(Thread.MAX_PRIORITY)
                                .build()
                )
        );
    }
}
