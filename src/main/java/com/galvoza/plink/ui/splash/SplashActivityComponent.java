/*
 * Per-activity component that builds SplashActivity's dependencies from SplashActivityModule and
 * ApplicationComponent and injects them into the activity.
 */
package com.galvoza.plink.ui.splash;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

import unnamed.SplashActivityModule;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {SplashActivityModule.class}
)
public interface SplashActivityComponent extends ActivityComponent {
    void inject(@NonNull SplashActivity activity);
}
