/*
 * Supplies the product detail screen's presenter to its Dagger component, and passes the activity
 * up to ActivityModule.
 */
package com.galvoza.plink.ui.product.detail;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import unnamed.ViewPresenterBase;
import unnamed.ProductDetailPresenterImpl;

@Module
@Singleton
public class ProductDetailActivityModule extends ActivityModule {

    public ProductDetailActivityModule(@NonNull Activity activity) {
        super(activity);
    }

    @PerActivity
    @Provides
    ViewPresenterBase provideProductDetailActivityPresenter() {
        return new ProductDetailPresenterImpl();
    }
}
