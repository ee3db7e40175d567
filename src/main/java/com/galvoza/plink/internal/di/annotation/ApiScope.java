package com.galvoza.plink.internal.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * This class includes Dagger Qualifiers used by the Dependency Injection Container
 *
 */
public final class ApiScope {

    /**
     * Each qualifier marks a separate binding of the same type. An injection point must name one,
     * or Dagger cannot choose.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Qualifier
    public @interface Plink {}

    @Retention(RetentionPolicy.RUNTIME)
    @Qualifier
    public @interface MiniMob {}

    @Retention(RetentionPolicy.RUNTIME)
    @Qualifier
    public @interface AD {}
}
