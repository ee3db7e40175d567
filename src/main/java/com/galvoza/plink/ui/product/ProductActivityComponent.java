/*
 * Declares the product screen's activity-scoped dependency graph. It draws shared objects from
 * ApplicationComponent, adds ProductActivityModule, and fills in a ProductActivity's injected
 * fields.
 */
package com.galvoza.plink.ui.product;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

import unnamed.ProductActivityModule;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
           modules = ProductActivityModule.class)
public interface ProductActivityComponent extends ActivityComponent {
    void inject(@NonNull ProductActivity productActivity);
}
