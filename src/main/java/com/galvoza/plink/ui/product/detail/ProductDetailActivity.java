/*
 * Product detail screen that hooks into BaseActivity's lifecycle callbacks. It builds its own DI
 * component, has it inject a presenter and a tracker, then binds the presenter to itself as the
 * view and unbinds it later. The same presenter is also returned to the base class as the view
 * listener.
 */
package com.galvoza.plink.ui.product.detail;

import android.support.annotation.Nullable;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.mvp.presenter.Presenter;

import javax.inject.Inject;

import unnamed.ViewContract;
import unnamed.ViewPresenterBase;

public class ProductDetailActivity extends BaseActivity implements ViewContract {

    @Inject
    ViewPresenterBase presenter;

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onInit() {

    }

    @Override
    protected void onUnInit() {

    }

    @Override
    protected void bindingPresenter() {
        presenter.bindView(this);
    }

    @Override
    protected void unbindingPresenter() {
        presenter.unbindView(this);
    }

    /**
     * Each call makes a new component and so a new presenter; the module receives this activity.
     */
    @Override
    protected ActivityComponent getInitializeCompoent() {
        return DaggerProductDetailActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .productDetailActivityModule(new ProductDetailActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@Nullable ActivityComponent component) {
        // Only this screen's own component type can inject it; any other component, or null,
        // leaves the injected fields unset.
        if ( component instanceof ProductDetailActivityComponent){
            ((ProductDetailActivityComponent)component).inject(this);
        }
    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return presenter ;
    }
}
