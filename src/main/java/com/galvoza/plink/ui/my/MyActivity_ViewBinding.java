/*
 * Binds MyActivity's views from the inflated layout and routes clicks to its handlers. The
 * constructor looks up each required view by id and throws if one is missing or has the wrong
 * type. It then attaches debouncing click listeners to the phone number and save views. unbind
 * reverses this once: it nulls the activity's view fields, detaches both listeners and drops the
 * target, so a second call throws.
 */
package com.galvoza.plink.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class MyActivity_ViewBinding<T extends MyActivity> implements Unbinder {
  protected T target;

  private View viewPhoneNumber;

  private View viewSave;

  @UiThread
  public MyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    // The phone-number view is both a bound field and a click source, so it is looked up once,
    // cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.text_phonenumber, "field 'textPhoneNumber' and method 'onPhoneNumberClick'");
    target.textPhoneNumber = Utils.castView(view, R.id.text_phonenumber, "field 'textPhoneNumber'", TextView.class);
    viewPhoneNumber = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap does not run
    // onPhoneNumberClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneNumberClick();
      }
    });
    // The save view has no field, only a click handler, so it is kept solely to detach the
    // listener later.
    view = Utils.findRequiredView(source, R.id.text_save, "method 'onSaveClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.editName = null;
    target.editEmail = null;
    target.textPhoneNumber = null;

    // Detaching the listeners stops the views from calling back into the activity after its fields
    // are cleared.
    viewPhoneNumber.setOnClickListener(null);
    viewPhoneNumber = null;
    viewSave.setOnClickListener(null);
    viewSave = null;

    this.target = null;
  }
}
