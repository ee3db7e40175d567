/*
 * Base for dialog fragments with the same flow as the plain fragment base: inject
 * application-level dependencies, then the subclass's own, fetch the presenter, and forward each
 * lifecycle callback to it. The presenter is bound each time the dialog's content view is created
 * and unbound each time that view is destroyed, so one dialog instance can bind it more than once.
 * The injected tracker is opened and given the screen name on each resume and closed on each
 * pause. The host activity must implement HasComponent for getComponent to work.
 */
package com.galvoza.plink.base.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvoza.plink.AppApplication;
import com.galvoza.plink.common.annotation.ScreenName;
import com.galvoza.plink.internal.di.component.ApplicationComponent;
import com.galvoza.plink.internal.di.component.HasComponent;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.mvp.view.FragmentViewListener;
import com.galvoza.plink.tracking.Tracker;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseFragmentDialog extends DialogFragment {

    protected Unbinder unbinder;

    protected FragmentViewListener viewListener;

    @Inject
    Tracker tracker;

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // Casts the host to HasComponent and its component to componentType; either cast throws
        // ClassCastException on a mismatch, and a null component comes back as null.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected abstract void injectComponent();

    protected abstract void bindingPresenter();
    protected abstract void unBindingPresenter();

    @Nullable
    protected abstract Presenter getViewListener();
    protected abstract void onInitView(View view);
    protected abstract void onUnInitView();

    @LayoutRes
    protected abstract int getLayoutResource();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets tracker and other application-level fields before the subclass injects its own;
        // tracker is used unchecked on every resume and pause.
        getApplicationComponent().inject(this);
        injectComponent();

        // The result must be null or a FragmentViewListener, otherwise this cast throws.
        viewListener = (FragmentViewListener) getViewListener();
        if (viewListener != null)
            viewListener.onCreate();
    }

    protected ApplicationComponent getApplicationComponent () {
        // Works only while attached, when getActivity is non-null, and only if the host's
        // application is an AppApplication.
        return ((AppApplication)getActivity().getApplication()).getApplicationComponent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the layout is inflated, so the presenter is attached before onInitView and
        // the presenter's onCreateView.
        bindingPresenter();

        final View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);

        onInitView(view);
        if (viewListener != null)
            viewListener.onCreateView();
        // Consuming touches that no child handles keeps them at the dialog's root view rather than
        // letting them pass on.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (viewListener != null)
            viewListener.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (viewListener != null)
            viewListener.onStart();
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
    public void onStop() {
        super.onStop();
        if (viewListener != null)
            viewListener.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after super.onDestroyView; the binder is released only after onUnInitView, so bound
        // views are still reachable there.
        unBindingPresenter();

        onUnInitView();
        if (viewListener != null)
            viewListener.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (viewListener != null)
            viewListener.onDestroy();
    }

    /**
     * Gives the ScreenName annotation's id, "UNDEFINED" when the class carries no annotation, or
     * the fully qualified class name when the lookup throws.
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
