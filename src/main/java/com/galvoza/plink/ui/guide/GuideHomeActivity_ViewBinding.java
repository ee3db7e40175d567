/*
 * Binds GuideHomeActivity to its content view. The constructor stores the flipper in the
 * activity's field and sends debounced clicks on it to onViewFlipperClick. unbind clears the field
 * and the listener, and it throws if it is called twice.
 */
package com.galvoza.plink.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class GuideHomeActivity_ViewBinding<T extends GuideHomeActivity> implements Unbinder {
  protected T target;

  private View viewFlipperGuideHome;

  @UiThread
  public GuideHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_flipper_guide_home, "field 'flipper' and method 'onViewFlipperClick'");
    // Throws if the view with this id is not a ViewFlipper.
    target.flipper = Utils.castView(view, R.id.view_flipper_guide_home, "field 'flipper'", ViewFlipper.class);
    viewFlipperGuideHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewFlipperClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's flipper is null after this, so onViewFlipperClick must not run once unbind
    // has been called.
    target.flipper = null;

    viewFlipperGuideHome.setOnClickListener(null);
    viewFlipperGuideHome = null;

    this.target = null;
  }
}
