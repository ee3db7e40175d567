/*
 * Connects the views of a HomeActivity's layout to its fields and click handlers: the constructor
 * looks up six views by id, stores them in the activity and attaches debounced click listeners
 * that call onSettingClick, onOrderListClick and onConfirmClick. unbind reverses this by nulling
 * the fields, removing the listeners and dropping the target, after which a second unbind throws.
 */
package com.galvoza.plink.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;
import com.galvoza.plink.ui.home.view.HomeEarnPointLayout;
import com.galvoza.plink.ui.home.view.HomeRechargeLayout;
import com.galvoza.plink.ui.home.view.HomeRecordLayout;
import com.galvoza.plink.ui.home.view.HomeStatLayout;
import com.galvoza.plink.ui.widget.PermissionCheckLayout;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View imageSettingView;

  private View layoutOrderListView;

  private View textConfirmClickView;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // string names the field in that error.
    target.homeRecordLayout = Utils.findRequiredViewAsType(source, R.id.home_record_layout, "field 'homeRecordLayout'", HomeRecordLayout.class);
    target.homeStatLayout = Utils.findRequiredViewAsType(source, R.id.home_stat_layout, "field 'homeStatLayout'", HomeStatLayout.class);
    target.homeRechargeLayout = Utils.findRequiredViewAsType(source, R.id.home_recharge_layout, "field 'homeRechargeLayout'", HomeRechargeLayout.class);
    target.homeEarnPointLayout = Utils.findRequiredViewAsType(source, R.id.home_point_layout, "field 'homeEarnPointLayout'", HomeEarnPointLayout.class);
    target.layoutNewAccount = Utils.findRequiredViewAsType(source, R.id.layout_new_account, "field 'layoutNewAccount'", RelativeLayout.class);
    target.permissionCheckLayout = Utils.findRequiredViewAsType(source, R.id.layout_permission_check, "field 'permissionCheckLayout'", PermissionCheckLayout.class);
    view = Utils.findRequiredView(source, R.id.image_setting, "method 'onSettingClick'");
    imageSettingView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap normally reaches
    // onSettingClick once; the two listeners below behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_list, "method 'onOrderListClick'");
    layoutOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm_click, "method 'onConfirmClick'");
    textConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.homeRecordLayout = null;
    target.homeStatLayout = null;
    target.homeRechargeLayout = null;
    target.homeEarnPointLayout = null;
    target.layoutNewAccount = null;
    target.permissionCheckLayout = null;

    // Listeners are removed before the references are dropped, so a click after unbind cannot
    // reach the activity.
    imageSettingView.setOnClickListener(null);
    imageSettingView = null;
    layoutOrderListView.setOnClickListener(null);
    layoutOrderListView = null;
    textConfirmClickView.setOnClickListener(null);
    textConfirmClickView = null;

    this.target = null;
  }
}
