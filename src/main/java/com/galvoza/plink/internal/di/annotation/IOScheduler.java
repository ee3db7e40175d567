/*
 * Groups two qualifiers so Dagger can hold two separate rx Scheduler bindings under one type, the
 * way ApplicationComponent exposes them.
 */
package com.galvoza.plink.internal.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Scheduler Qualifier
 *
 */

public class IOScheduler {

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DefaultIOScheduler {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ApiScheduler {

    }

}
