/*
 * Connects ProductActivity's annotated fields and click methods to views found under a source
 * view. The constructor looks up each required view by id, casts it to the field's type, and
 * attaches debouncing click listeners that call the activity's handlers. Views that carry a
 * listener are also kept in private fields. unbind reverses this: it clears the activity's fields,
 * detaches each listener and drops its own references, and a second unbind throws
 * IllegalStateException. The not-enough-points overlay runs two handlers per click,
 * onOrderLayoutClick and then onEmptyLayoutClick.
 */
package com.galvoza.plink.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;
import com.galvoza.plink.ui.widget.PermissionCheckLayout;

public class ProductActivity_ViewBinding<T extends ProductActivity> implements Unbinder {
  protected T target;

  /**
   * Views holding a listener are kept so that unbind can detach it; views bound only to a field
   * need no such reference.
   */
  private View viewLayoutProductOrderEnoughPoint;

  private View viewTextProductOrderEnoughPointClose;

  private View viewLayoutProductOrder;

  private View viewEnoughPointLockerOn;

  private View viewTextProductOrderCancel;

  private View viewTextProductOrderOk;

  @UiThread
  public ProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each lookup that binds a listener, whether or not it also sets a field.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_product_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_product_order_enough_point, "field 'layoutProductOrderEnoughPoint', method 'onOrderLayoutClick', and method 'onEmptyLayoutClick'");
    target.layoutProductOrderEnoughPoint = Utils.castView(view, R.id.layout_product_order_enough_point, "field 'layoutProductOrderEnoughPoint'", RelativeLayout.class);
    viewLayoutProductOrderEnoughPoint = view;
    // Both methods bound to this id run from one listener, onOrderLayoutClick first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderLayoutClick();
        target.onEmptyLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_product_order, "field 'layoutProductOrder' and method 'onEmptyLayoutClick'");
    target.layoutProductOrder = Utils.castView(view, R.id.layout_product_order, "field 'layoutProductOrder'", RelativeLayout.class);
    viewLayoutProductOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmptyLayoutClick();
      }
    });
    target.textPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_order_phonenumber, "field 'textPhoneNumber'", TextView.class);
    target.textOrderInfo = Utils.findRequiredViewAsType(source, R.id.text_order_info, "field 'textOrderInfo'", TextView.class);
    target.permissionCheckLayout = Utils.findRequiredViewAsType(source, R.id.layout_permission_check, "field 'permissionCheckLayout'", PermissionCheckLayout.class);
    // A method-only binding: the view is stored for unbind, but no activity field is set.
    view = Utils.findRequiredView(source, R.id.text_product_order_enough_point_close, "method 'onOrderNoClick'");
    viewTextProductOrderEnoughPointClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.enough_point_locker_on, "method 'onLockerOnClick'");
    viewEnoughPointLockerOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLockerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_product_order_cancel, "method 'onProductOrderCancelClick'");
    viewTextProductOrderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductOrderCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_product_order_ok, "method 'onProductOrderClick'");
    viewTextProductOrderOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductOrderClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reads target once and fails if it is already cleared, so unbind works a single time.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.recyclerView = null;
    target.layoutProductOrderEnoughPoint = null;
    target.layoutProductOrder = null;
    target.textPhoneNumber = null;
    target.textOrderInfo = null;
    target.permissionCheckLayout = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity through them.
    viewLayoutProductOrderEnoughPoint.setOnClickListener(null);
    viewLayoutProductOrderEnoughPoint = null;
    viewLayoutProductOrder.setOnClickListener(null);
    viewLayoutProductOrder = null;
    viewTextProductOrderEnoughPointClose.setOnClickListener(null);
    viewTextProductOrderEnoughPointClose = null;
    viewEnoughPointLockerOn.setOnClickListener(null);
    viewEnoughPointLockerOn = null;
    viewTextProductOrderCancel.setOnClickListener(null);
    viewTextProductOrderCancel = null;
    viewTextProductOrderOk.setOnClickListener(null);
    viewTextProductOrderOk = null;

    this.target = null;
  }
}
