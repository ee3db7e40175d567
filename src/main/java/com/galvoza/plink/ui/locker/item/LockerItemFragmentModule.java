/*
 * Dagger module that only passes the fragment to FragmentModule's constructor and declares no
 * bindings of its own.
 */
package com.galvoza.plink.ui.locker.item;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.galvoza.plink.internal.di.module.base.FragmentModule;

import dagger.Module;

@Module public class LockerItemFragmentModule extends FragmentModule {
  public LockerItemFragmentModule(@NonNull Fragment fragment) {
    super(fragment);
  }
}
