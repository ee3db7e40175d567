/*
 * Uses Butter Knife to bind the order detail activity's view fields to views found by id in a
 * source view. Clicks on the contact-us view are routed to onContactUsClick. The constructor does
 * all lookups and stores the target. unbind reverses this by clearing every field and the click
 * listener, and can run only once per binding.
 */
package com.galvoza.plink.ui.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  private View contactUsView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type. A layout lacking any of these views therefore fails at binding time.
    target.imageApplicationIcon = Utils.findRequiredViewAsType(source, R.id.image_application_detail_icon, "field 'imageApplicationIcon'", ImageView.class);
    target.textApplicationStatus = Utils.findRequiredViewAsType(source, R.id.text_application_detail_status, "field 'textApplicationStatus'", TextView.class);
    target.textApplicationStatusMessage = Utils.findRequiredViewAsType(source, R.id.text_application_status_message, "field 'textApplicationStatusMessage'", TextView.class);
    target.imageProductLogo = Utils.findRequiredViewAsType(source, R.id.image_application_detail_productinfo_logo, "field 'imageProductLogo'", ImageView.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_application_detail_productinfo_name, "field 'textProductName'", TextView.class);
    target.textProductDesc = Utils.findRequiredViewAsType(source, R.id.text_product_desc, "field 'textProductDesc'", TextView.class);
    target.textProductId = Utils.findRequiredViewAsType(source, R.id.text_product_id, "field 'textProductId'", TextView.class);
    target.textProductPoint = Utils.findRequiredViewAsType(source, R.id.text_product_point, "field 'textProductPoint'", TextView.class);
    target.textProductDate = Utils.findRequiredViewAsType(source, R.id.text_product_date, "field 'textProductDate'", TextView.class);
    // The contact-us view is looked up once, untyped, because it serves both the field and the
    // click handler. The description string mentions both so error messages cover either use.
    View view = Utils.findRequiredView(source, R.id.text_contact_us, "field 'textContactUs' and method 'onContactUsClick'");
    target.textContactUs = Utils.castView(view, R.id.text_contact_us, "field 'textContactUs'", TextView.class);
    // Kept so unbind can remove the listener after the target's field has been cleared.
    contactUsView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap calls onContactUsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContactUsClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views after unbinding; any later access
    // gets null.
    target.imageApplicationIcon = null;
    target.textApplicationStatus = null;
    target.textApplicationStatusMessage = null;
    target.imageProductLogo = null;
    target.textProductName = null;
    target.textProductDesc = null;
    target.textProductId = null;
    target.textProductPoint = null;
    target.textProductDate = null;
    target.textContactUs = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous class's reference to the target.
    contactUsView.setOnClickListener(null);
    contactUsView = null;

    // Cleared last so the double-unbind check at the top of this method works.
    this.target = null;
  }
}
