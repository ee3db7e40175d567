/*
 * Butter Knife binding for AdNativeFragment: the constructor stores the frame_ad_holder
 * FrameLayout from source in frameLayout, and unbind clears it along with the held fragment.
 */
package com.galvoza.plink.ui.locker.ad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class AdNativeFragment_ViewBinding<T extends AdNativeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AdNativeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup both finds the id under source and casts the view to FrameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_ad_holder, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;

    this.target = null;
  }
}
