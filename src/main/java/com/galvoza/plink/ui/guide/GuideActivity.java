/*
 * A screen registered with the id "guide" that shows the activity_guide layout. It fills the
 * BaseActivity hooks with no-ops: no initialization, no presenter binding, no injection component
 * and no view listener.
 */
package com.galvoza.plink.ui.guide;

import android.support.annotation.Nullable;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.common.annotation.ScreenName;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.mvp.presenter.Presenter;

@ScreenName(id = "guide")
public class GuideActivity extends BaseActivity {

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onInit() {

    }

    @Override
    protected void onUnInit() {

    }

    @Override
    protected void bindingPresenter() {

    }

    @Override
    protected void unbindingPresenter() {

    }

    @Override
    protected ActivityComponent getInitializeCompoent() {
        // Returns null, so this screen has no component to inject from.
        return null;
    }

    @Override
    protected void onInject(@Nullable ActivityComponent initializeComponent) {

    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return null;
    }
}
