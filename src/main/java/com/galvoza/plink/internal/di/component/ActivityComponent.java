package com.galvoza.plink.internal.di.component;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;

import dagger.Component;

/**
 * Single activity based A component whose lifetime is the life of the activity.
 *
 */
@PerActivity
@Component(modules = {ActivityModule.class})
public interface ActivityComponent {

}
