/*
 * Three Dagger qualifiers that tell preference bindings apart; each must match the qualifier on
 * the module's provider, or the binding cannot be found.
 */
package com.galvoza.plink.internal.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

public final class PrefScope {

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Setting {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Temporary {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Auth {
    }
}
