/*
 * Per-activity component for the login screen. It takes shared bindings from ApplicationComponent
 * and the presenter from AuthenticationActivityModule, and its single inject method fills an
 * AuthenticationActivity's injected fields.
 */
package com.galvoza.plink.ui.auth;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

@PerActivity
@Component(
        dependencies = { ApplicationComponent.class },
        modules = { AuthenticationActivityModule.class }
)
public interface AuthenticationActivityComponent extends ActivityComponent {
    void inject(@NonNull AuthenticationActivity activity);
}
