/*
 * Binds the permission dialog's two clickable views. The constructor routes debounced clicks on
 * the container to onClick and clicks on the check text to onCheckClick, and keeps each view so
 * unbind can later remove both listeners. A second unbind throws because target is already null.
 */
package com.galvoza.plink.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class PhoneNumberPermissionCheckDialog_ViewBinding<T extends PhoneNumberPermissionCheckDialog> implements Unbinder {
  protected T target;

  private View viewLayoutContainer;

  private View viewTextPermissionCheck;

  @UiThread
  public PhoneNumberPermissionCheckDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no container id.
    view = Utils.findRequiredView(source, R.id.layout_container, "method 'onClick'");
    viewLayoutContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The local view variable is reused for the second lookup. The first view is already saved in
    // viewLayoutContainer.
    view = Utils.findRequiredView(source, R.id.text_permission_check, "method 'onCheckClick'");
    viewTextPermissionCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Both listeners are removed before target is cleared, so no late click can reach the dialog.
    viewLayoutContainer.setOnClickListener(null);
    viewLayoutContainer = null;

    viewTextPermissionCheck.setOnClickListener(null);
    viewTextPermissionCheck = null;

    this.target = null;
  }
}
