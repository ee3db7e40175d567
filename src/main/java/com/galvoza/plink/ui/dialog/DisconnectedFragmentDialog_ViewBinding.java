/*
 * Connects DisconnectedFragmentDialog to its inflated view. The constructor looks up the confirm
 * view, keeps a reference to it, and installs a debouncing click listener that calls the dialog's
 * onConfirmClick. unbind undoes this and may run only once, because a second call finds target
 * null and throws.
 */
package com.galvoza.plink.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class DisconnectedFragmentDialog_ViewBinding<T extends DisconnectedFragmentDialog> implements Unbinder {
  protected T target;

  private View viewConfirm;

  @UiThread
  public DisconnectedFragmentDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no confirm id; the string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirmClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener is cleared before the reference is dropped, so the view stops calling back into
    // the dialog.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    this.target = null;
  }
}
