/*
 * Supplies the login screen's presenter and passes the activity up to ActivityModule.
 */
package com.galvoza.plink.ui.auth;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class AuthenticationActivityModule extends ActivityModule {
    public AuthenticationActivityModule(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Each call creates a new AuthenticationActivityPresenterImpl. The PerActivity scope makes the
     * component reuse the first one for as long as that component lives.
     */
    @PerActivity
    @Provides
    AuthenticationActivityPresenter provideAuthenticationActivityPresenter() {
        return new AuthenticationActivityPresenterImpl();
    }
}
