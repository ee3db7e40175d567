/*
 * Per-activity component that draws on ApplicationComponent and HomeActivityModule and fills a
 * HomeActivity's injected fields through inject, which DaggerHomeActivityComponent implements.
 */
package com.galvoza.plink.ui.home;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

import unnamed.HomeActivityModule;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = HomeActivityModule.class)
public interface HomeActivityComponent extends ActivityComponent {

    void inject(@NonNull HomeActivity activity);
}
