/*
 * Base for fragments that receive dependencies, attach a presenter, inflate and bind a layout and
 * forward their lifecycle to the presenter. onCreate injects application-level dependencies, then
 * the subclass's own, then fetches the presenter. The presenter is bound in each onCreateView and
 * unbound in each onDestroyView, so it follows the view's lifetime, which can repeat within one
 * fragment instance. The injected tracker is opened and given the screen name on every resume and
 * closed on every pause. Component lookup goes through the host activity, which must implement
 * HasComponent.
 */
package com.galvoza.plink.base.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

public abstract class BaseFragment extends Fragment {

    protected Unbinder unbinder;

    protected FragmentViewListener viewListener;

    @Inject
    Tracker tracker;

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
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
        // Runs before injectComponent so application-level fields, including tracker, are set
        // first; tracker is later used in onResume and onPause without a null check.
        getApplicationComponent().inject(this);
        injectComponent();

        // getViewListener must return null or a FragmentViewListener, or this cast throws.
        viewListener = (FragmentViewListener) getViewListener();
        if (viewListener != null)
            viewListener.onCreate();
    }

    protected ApplicationComponent getApplicationComponent () {
        // Requires the fragment to be attached, since getActivity is null otherwise, and requires
        // a host whose application is an AppApplication.
        return ((AppApplication)getActivity().getApplication()).getApplicationComponent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is bound before inflation, so it is already attached when onInitView and
        // the presenter's onCreateView run.
        bindingPresenter();

        final View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);

        onInitView(view);
        if (viewListener != null)
            viewListener.onCreateView();
        // Returning true consumes any touch that no child handles, so it stops at this root view
        // instead of reaching views behind the fragment.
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

        // Teardown runs after super.onDestroyView, and the view binder is released last so
        // onUnInitView can still reach bound views.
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
     * Returns the id of a ScreenName annotation on the runtime class, for example "home" for a
     * class annotated with that id. It falls back to "UNDEFINED" when there is no annotation, and
     * to the fully qualified class name if reading the annotation throws.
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
