/*
 * Dagger module that creates the IronSource presenter from the fragment stored by FragmentModule.
 */
package com.galvoza.plink.ui.locker.ad.ironsource;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.galvoza.plink.internal.di.annotation.PerFragment;
import com.galvoza.plink.internal.di.module.base.FragmentModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import unnamed.AdIronSourcePresenterImpl;
import unnamed.IronSourceAdPresenter;

@Module
@Singleton
public class AdIronSourceFragmentModule extends FragmentModule {
    public AdIronSourceFragmentModule(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Provides @PerFragment IronSourceAdPresenter provideAdIronSourceFragmentPresenter() {
        return new AdIronSourcePresenterImpl(fragmentWeakReference.get());
    }
}
