/*
 * Declares the per-activity Dagger component for GuideHomeActivity. Tracker comes from
 * ApplicationComponent and the presenter comes from GuideModule.
 */
package com.galvoza.plink.ui.guide;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

import unnamed.GuideModule;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = GuideModule.class
)

public interface GuideHomeActivityComponent extends ActivityComponent {
    /**
     * Fills the activity's injected fields, including those it inherits from BaseActivity.
     */
    void inject(@NonNull GuideHomeActivity guideActivity);
}
