/*
 * Per-fragment Dagger component for LockerItemFragment that draws on ApplicationComponent and
 * LockerItemFragmentModule. Its inject method fills the fragment's @Inject fields and takes a
 * non-null fragment.
 */
package com.galvoza.plink.ui.locker.item;

import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerFragment;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.FragmentComponent;

import dagger.Component;

@PerFragment @Component(dependencies = ApplicationComponent.class,
    modules = LockerItemFragmentModule.class) public interface LockerItemFragmentComponent
    extends FragmentComponent {
  void inject(@NonNull LockerItemFragment fragment);
}
