/*
 * Dagger scope annotation; a component carrying it caches one instance per scoped binding.
 */
package com.galvoza.plink.internal.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
