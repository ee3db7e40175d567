/*
 * Declares the activity-scoped injector for PointRecordActivity. It takes Tracker and
 * PointProvider from ApplicationComponent, adds the bindings of PointRecordModule, and offers a
 * single inject method.
 */
package com.galvoza.plink.ui.point.record;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

import unnamed.PointRecordModule;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = { PointRecordModule.class })
public interface PointRecordActivityComponent extends ActivityComponent {
    void inject(@NonNull PointRecordActivity activity);
}
