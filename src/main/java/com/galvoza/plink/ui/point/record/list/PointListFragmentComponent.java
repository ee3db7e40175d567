/*
 * Declares the fragment-scoped Dagger component that injects PointListFragment, drawing shared
 * objects from ApplicationComponent and the presenter from PointListFragmentModule.
 */
package com.galvoza.plink.ui.point.record.list;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerFragment;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.FragmentComponent;

import dagger.Component;

import unnamed.PointListFragmentModule;

@PerFragment
@Component(
    dependencies = ApplicationComponent.class,
    modules = PointListFragmentModule.class)
public interface PointListFragmentComponent extends FragmentComponent {
  void inject(@NonNull PointListFragment fragment);
}
