/*
 * Exposes the AppApplication held at construction under the ApplicationContext qualifier, both as
 * a Context and as an Application. The same qualifier on both is not ambiguous because the two
 * bindings have different types.
 */
package com.galvoza.plink.internal.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.galvoza.plink.AppApplication;
import com.galvoza.plink.internal.di.annotation.ApplicationContext;
import com.galvoza.plink.internal.di.annotation.PerApp;

import dagger.Provides;

import javax.inject.Singleton;

@PerApp
@dagger.Module
@Singleton
public class ApplicationModule {

    /**
     * Set once in the constructor and never reassigned. The module must be built with the running
     * application before any binding is requested.
     */
    private AppApplication application;

    public ApplicationModule(@NonNull AppApplication application) {
        this.application = application;
    }

    @ApplicationContext
    @Provides
    @Singleton
    Context provideContext() {
        // Returns the application-level context rather than the AppApplication object itself.
        return application.getApplicationContext();
    }

    @ApplicationContext
    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
