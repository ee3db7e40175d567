package com.galvoza.plink.internal.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Custom Dagger Scope
 *
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp {
}
