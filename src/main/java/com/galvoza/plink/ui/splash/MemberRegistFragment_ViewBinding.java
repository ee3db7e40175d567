/*
 * Binds MemberRegistFragment's two text fields and its next button from an inflated view, and
 * undoes that in unbind. Lookups use the required variants, which throw if an id is absent or of
 * the wrong type.
 */
package com.galvoza.plink.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class MemberRegistFragment_ViewBinding<T extends MemberRegistFragment> implements Unbinder {
  protected T target;

  private View viewTextNext;

  @UiThread
  public MemberRegistFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_next, "method 'onNextClick'");
    viewTextNext = view;
    // The debouncing listener drops repeat clicks until the main thread catches up, so a quick
    // double tap fires onNextClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editName = null;
    target.editEmail = null;

    viewTextNext.setOnClickListener(null);
    viewTextNext = null;

    this.target = null;
  }
}
