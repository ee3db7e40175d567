/*
 * Dagger scope annotation; each component marked with it keeps single instances of its scoped
 * bindings.
 */
package com.galvoza.plink.internal.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerReceiver {
}
