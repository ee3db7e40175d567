/*
 * Login screen activity that plugs into BaseActivity's hooks by supplying its layout, building its
 * own component, injecting itself and binding its presenter. getInitializeCompoent builds the
 * component from the application component and a module holding this activity, and onInject uses
 * that component to fill the presenter field. The presenter is bound to and unbound from this
 * view, and it is also returned as the view listener.
 */
package com.galvoza.plink.ui.auth;

import android.support.annotation.Nullable;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.common.annotation.ScreenName;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.mvp.presenter.Presenter;

import javax.inject.Inject;

@ScreenName(id = "login")
public class AuthenticationActivity extends BaseActivity implements AuthenticationActivityView {
    @Inject AuthenticationActivityPresenter presenter;

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_authentication;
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

    @Override
    protected ActivityComponent getInitializeCompoent() {
        return DaggerAuthenticationActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .authenticationActivityModule(new AuthenticationActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@Nullable ActivityComponent component) {
        // Only a component of this screen's own type can inject here. Anything else, including
        // null, is ignored, and the method has no effect.
        if (component != null && component instanceof AuthenticationActivityComponent) {
            ((AuthenticationActivityComponent)component).inject(this);
        }
    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return presenter;
    }
}
