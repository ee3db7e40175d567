/*
 * Dagger module that holds a support Fragment weakly and provides it with Singleton scope.
 */
package com.galvoza.plink.internal.di.module.base;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

import java.lang.ref.WeakReference;

import javax.inject.Singleton;

@Module
public class FragmentModule {

    protected WeakReference<Fragment> fragmentWeakReference;

    public FragmentModule(@NonNull Fragment fragment) {
        fragmentWeakReference = new WeakReference<>(fragment);
    }

    @Singleton
    @Provides
    Fragment provideFragment() {
        // Returns null if the fragment was already collected, and a scoped binding keeps whatever
        // this returns the first time.
        return fragmentWeakReference.get();
    }

}
