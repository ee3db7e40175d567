/*
 * Butter Knife binding that fills AdmobNativeItemView.frameAdContainer from the frame_ad_container
 * view under source and empties it again on unbind; one instance serves one bind and one unbind.
 */
package com.galvoza.plink.ui.locker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class AdmobNativeItemView_ViewBinding<T extends AdmobNativeItemView> implements Unbinder {
  protected T target;

  @UiThread
  public AdmobNativeItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.frameAdContainer = Utils.findRequiredViewAsType(source, R.id.frame_ad_container, "field 'frameAdContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is an error, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameAdContainer = null;

    this.target = null;
  }
}
