/*
 * Supplies the screen's presenter, built from the activity held by ActivityModule together with
 * the category and member providers. Because the method is @PerActivity, the component keeps one
 * presenter for its whole lifetime.
 */
package com.galvoza.plink.ui.category;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;
import com.galvoza.plink.provider.CategoryProvider;
import com.galvoza.plink.provider.MemberProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module @Singleton public class CategorySelectActivityModule extends ActivityModule {
    public CategorySelectActivityModule(@NonNull Activity activity) {
        super(activity);
    }

    @Provides @PerActivity CategorySelectActivityPresenter provideCategorySelectActivityPresenter(@NonNull CategoryProvider categoryProvider,
                                                                                                  @NonNull MemberProvider memberProvider) {
        return new CategorySelectActivityPresenterImpl(activityWeakReference.get(), categoryProvider, memberProvider);
    }
}
