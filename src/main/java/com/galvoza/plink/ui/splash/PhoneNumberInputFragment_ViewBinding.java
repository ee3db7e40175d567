/*
 * Binds PhoneNumberInputFragment's toolbar, country picker, number field and save button from an
 * inflated view, and clears them again in unbind. Each lookup is the required kind and throws if
 * the id is missing or has another type. The save button is found once and serves both as the
 * textSave field and as the click source.
 */
package com.galvoza.plink.ui.splash;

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
import com.rilixtech.CountryCodePicker;

public class PhoneNumberInputFragment_ViewBinding<T extends PhoneNumberInputFragment> implements Unbinder {
  protected T target;

  private View viewTextSave;

  @UiThread
  public PhoneNumberInputFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.country_code_picker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phonenumber, "field 'editPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_save, "field 'textSave' and method 'onSaveClick'");
    target.textSave = Utils.castView(view, R.id.text_save, "field 'textSave'", TextView.class);
    viewTextSave = view;
    // Clicks are debounced, so a rapid double tap calls onSaveClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.countryCodePicker = null;
    target.editPhoneNumber = null;
    target.textSave = null;

    // Removes the click listener so the released view no longer calls back into the fragment.
    viewTextSave.setOnClickListener(null);
    viewTextSave = null;

    this.target = null;
  }
}
