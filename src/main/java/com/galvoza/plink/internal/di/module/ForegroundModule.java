/*
 * Creates the Foreground object from the ApplicationContext-qualified Application that
 * ApplicationModule provides. It is a singleton, and the main API's call adapter receives this
 * same binding.
 */
package com.galvoza.plink.internal.di.module;

import android.app.Application;
import android.support.annotation.NonNull;

import com.galvoza.plink.common.Foreground;
import com.galvoza.plink.internal.di.annotation.ApplicationContext;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ForegroundModule {

    @Provides
    @Singleton
    Foreground provideForeground(@ApplicationContext @NonNull Application application) {
        return new Foreground(application);
    }
}
