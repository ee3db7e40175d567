/*
 * Runs the first-use guide for the home screen as a ViewFlipper of pages. BaseActivity asks for a
 * component, which is built from the application component and a GuideModule. That component
 * injects the presenter, which is then bound and unbound through the hooks. Each click on the
 * flipper picks the animations for the current page and advances. On the last page the activity
 * finishes and opens the locker screen.
 */
package com.galvoza.plink.ui.guide;

import android.support.annotation.Nullable;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.common.annotation.ScreenName;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.utils.NavigationUtils;

import javax.inject.Inject;

import unnamed.GuideModule;

@ScreenName(id = "guide_home")
public class GuideHomeActivity extends BaseActivity implements GuideActivityView {

    /**
     * Set by GuideHomeActivity_MembersInjector through the component returned from
     * getInitializeCompoent.
     */
    @Inject GuideActivityPresenter presenter;

    @BindView(R.id.view_flipper_guide_home) ViewFlipper flipper;

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_guide_home;
    }

    @Override
    protected void onInit() {
        // These fades apply until the first click replaces them.
        flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_fade_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_fade_out));

    }

    @Override
    protected void onUnInit() {

    }

    @Override
    protected void bindingPresenter() {
        // Uses the injected presenter, so injection has to happen before this hook runs.
        presenter.bindView(this);
    }

    @Override
    protected void unbindingPresenter() {
        presenter.unbindView(this);
    }

    @Override
    protected ActivityComponent getInitializeCompoent() {
        // build throws unless both the application component and the module are supplied.
        return DaggerGuideHomeActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .guideActivityModule(new GuideModule(this))
                .build();
    }

    @Override
    protected void onInject(@Nullable ActivityComponent initializeComponent) {
        // Any other component type, and null, is ignored, which leaves presenter unset.
        if (initializeComponent != null && initializeComponent instanceof GuideHomeActivityComponent) {
            ((GuideHomeActivityComponent) initializeComponent).inject(this);
        }
    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return presenter;
    }

    @OnClick(R.id.view_flipper_guide_home)
    void onViewFlipperClick() {
        // Zero-based index of the page currently shown.
        int displayedChildPosition = flipper.getDisplayedChild();
        int size = flipper.getChildCount();

        // Selects by one-based page number. For example, with child 2 shown, case 3 fades the old
        // page out and slides the next one in from the left. Pages past the fifth keep the
        // animations set by the last matching case.
        switch (displayedChildPosition + 1) {
            case 1:
                flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_fade_out));
                flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_fade_in));
                break;
            case 2:
                flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_fade_out));
                flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_fade_in));
                break;
            case 3:
                flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_fade_out));
                flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left));
                break;
            case 4:
                flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_left));
                flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right));
                break;
            case 5:
                flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_right));
                flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_fade_in));
                break;
        }

        // With size 5, a click while child 4 is shown closes this screen and opens the locker
        // screen with an empty list.
        if (displayedChildPosition == size - 1) {
            finish();
            NavigationUtils.goLockerActivity(this, Lists.newArrayList());
        } else {
            flipper.showNext();
        }
    }


}
