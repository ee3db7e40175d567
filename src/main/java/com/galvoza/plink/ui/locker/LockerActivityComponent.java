/*
 * Declares the per-activity graph for LockerActivity, built from LockerModule plus what
 * ApplicationComponent exposes; its own method fills the activity's injected fields.
 */
package com.galvoza.plink.ui.locker;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

import unnamed.LockerModule;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = LockerModule.class
)
public interface LockerActivityComponent extends ActivityComponent {
    void inject(@NonNull LockerActivity activity);
}
