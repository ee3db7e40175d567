/*
 * Dagger component for HomeTempActivity, scoped per activity, that draws its bindings from
 * ApplicationComponent; inject fills the activity's annotated fields.
 */
package com.galvoza.plink.ui.home.temp;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface HomeTempActivityComponent extends ActivityComponent {

    void inject(@NonNull HomeTempActivity activity);
}
