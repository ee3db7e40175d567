/*
 * Declares the per-activity Dagger component for MyActivity, scoped with PerActivity, drawing
 * bindings from MyActivityModule and from the ApplicationComponent it depends on.
 */
package com.galvoza.plink.ui.my;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

import unnamed.MyActivityModule;

/**
 * This component inject dependencies to the MyActivity.java
 *
 * @see MyActivity
 */
@PerActivity
@Component(
        modules = MyActivityModule.class,
        dependencies = ApplicationComponent.class
)
public interface MyActivityComponent extends ActivityComponent {

    /**
     * Fills MyActivity's injectable fields; the implementation delegates to
     * MyActivity_MembersInjector.
     */
    void inject(@NonNull MyActivity myActivity);
}
