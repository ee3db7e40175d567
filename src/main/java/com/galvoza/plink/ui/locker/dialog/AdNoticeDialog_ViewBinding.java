/*
 * Butter Knife binding that finds the dialog's yes and no views in the source view and sends their
 * clicks to onYesClick and onNoClick. Both views are kept in fields so unbind can remove the click
 * listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.galvoza.plink.ui.locker.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class AdNoticeDialog_ViewBinding<T extends AdNoticeDialog> implements Unbinder {
  protected T target;

  private View viewTextNo;

  private View viewTextYes;

  @UiThread
  public AdNoticeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.text_no, "method 'onNoClick'");
    viewTextNo = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not call the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_yes, "method 'onYesClick'");
    viewTextYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onYesClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewTextNo.setOnClickListener(null);
    viewTextNo = null;
    viewTextYes.setOnClickListener(null);
    viewTextYes = null;

    this.target = null;
  }
}
