/*
 * Butter Knife binding that copies the text_ad_title TextView found under source into
 * AdFragment.textAdTitle, and on unbind nulls that field so the fragment stops holding the view.
 */
package com.galvoza.plink.ui.locker.ad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class AdFragment_ViewBinding<T extends AdFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AdFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.textAdTitle = Utils.findRequiredViewAsType(source, R.id.text_ad_title, "field 'textAdTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textAdTitle = null;

    this.target = null;
  }
}
