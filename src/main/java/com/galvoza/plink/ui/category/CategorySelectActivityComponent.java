/*
 * Dagger component for the category screen. It takes shared objects from ApplicationComponent,
 * adds the presenter from CategorySelectActivityModule under the per-activity scope, and injects
 * them into CategorySelectActivity.
 */
package com.galvoza.plink.ui.category;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CategorySelectActivityModule.class)
public interface CategorySelectActivityComponent extends ActivityComponent {
    void inject(@NonNull CategorySelectActivity activity);
}
