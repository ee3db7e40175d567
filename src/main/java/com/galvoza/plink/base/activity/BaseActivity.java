/*
 * Base for screens that inflate a layout, bind views, receive dependencies, attach a presenter and
 * forward lifecycle callbacks to it. onCreate runs a fixed order: layout, view binding,
 * application-level injection, the subclass's component and injection, presenter binding, onInit,
 * then the presenter's onCreate. onDestroy undoes these steps in roughly reverse order. The
 * injected tracker is opened and given the screen name on each resume and closed on each pause,
 * and the activity component is exposed to hosted fragments through HasComponent.
 */
package com.galvoza.plink.base.activity;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvoza.plink.AppApplication;
import com.galvoza.plink.common.annotation.ScreenName;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.HasComponent;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.mvp.view.ActivityViewListener;
import com.galvoza.plink.tracking.Tracker;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements HasComponent<ActivityComponent> {

    protected AppCompatActivity self = this;

    protected Unbinder unbinder;

    protected ActivityComponent component;

    protected ActivityViewListener viewListener;

    @Inject
    Tracker tracker;

    protected abstract void bindingPresenter();

    protected abstract void unbindingPresenter();

    /**
     * Must return null or an object that is also an ActivityViewListener, because onCreate casts
     * the result to that type.
     */
    @Nullable
    protected abstract Presenter getViewListener();

    protected abstract void onInit();

    protected abstract void onUnInit();

    @LayoutRes
    protected abstract int getContentViewResource();

    protected abstract void onInject(@Nullable ActivityComponent activityComponent);

    protected abstract ActivityComponent getInitializeCompoent();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated before ButterKnife can bind them.
        setContentView(getContentViewResource());
        unbinder = ButterKnife.bind(this);

        // tracker is used without a null check in onResume and onPause, so it must be set here
        // before the first resume.
        getApplicationComponent().inject(this);

        // A null component skips onInject, and getComponent then hands null to any fragment that
        // asks for it.
        component = getInitializeCompoent();
        if (component != null) {
            onInject(component);
        }

        bindingPresenter();

        onInit();

        viewListener = (ActivityViewListener) getViewListener();
        if (viewListener != null)
            viewListener.onCreate(savedInstanceState);
    }

    protected ApplicationComponent getApplicationComponent () {
        return ((AppApplication)getApplication()).getApplicationComponent();
    }

    @Override
    public ActivityComponent getComponent() {
        return this.component;
    }

    @Override
    public void onResume()  {
        super.onResume();
        if (viewListener != null)
            viewListener.onResume();
        tracker.open();
        tracker.screen(getScreenName());
    }

    @Override
    public void onPause() {
        tracker.close();
        super.onPause();
        if (viewListener != null)
            viewListener.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewListener != null) {
            viewListener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        // Subclass teardown and presenter unbinding run before the views are unbound, so bound
        // view fields can still be used in onUnInit.
        onUnInit();
        unbindingPresenter();

        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();

        // The presenter's onDestroy runs only after super.onDestroy has returned.
        if (viewListener != null) {
            viewListener.onDestroy();
        }
    }

    /**
     * Returns the id of a ScreenName annotation on the runtime class; for example, a class
     * annotated with id "home" yields "home". With no annotation the result is "UNDEFINED", and if
     * reading the annotation throws, the fully qualified class name is used.
     */
    public String getScreenName() {
        String screenName = "UNDEFINED";
        try {
            final ScreenName annotation = getClass().getAnnotation(ScreenName.class);
            if (annotation != null) {
                screenName = annotation.id();
            }
        } catch (Exception ex) {
            Timber.e(ex, ex.getMessage());
            screenName = getClass().getName();
        }
        return screenName;
    }
}
