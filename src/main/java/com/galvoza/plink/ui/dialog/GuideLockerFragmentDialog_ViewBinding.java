/*
 * Binds the guide locker dialog to its inflated view. The constructor finds the flipper, stores it
 * in the dialog's flipper field, and routes debounced clicks on it to onViewFlipperClick. unbind
 * nulls the field and removes the listener, and it throws if it is called a second time.
 */
package com.galvoza.plink.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class GuideLockerFragmentDialog_ViewBinding<T extends GuideLockerFragmentDialog> implements Unbinder {
  protected T target;

  private View viewFlipperGuideLocker;

  @UiThread
  public GuideLockerFragmentDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One view serves as both the field and the click source, so it is looked up only once.
    view = Utils.findRequiredView(source, R.id.view_flipper_guide_locker, "field 'flipper' and method 'onViewFlipperClick'");
    // castView throws if the view with this id is not a ViewFlipper, which keeps the field's type
    // correct.
    target.flipper = Utils.castView(view, R.id.view_flipper_guide_locker, "field 'flipper'", ViewFlipper.class);
    viewFlipperGuideLocker = view;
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

    // The field is cleared first so the dialog holds no reference to the view after unbind.
    target.flipper = null;

    viewFlipperGuideLocker.setOnClickListener(null);
    viewFlipperGuideLocker = null;

    this.target = null;
  }
}
