/*
 * Links the five PointRecordActivity views (toolbar, two point labels, tab layout and pager) to
 * its fields by resource id, and clears them on unbind. target points to the activity and also
 * shows whether the bindings are still live, so unbind can succeed only once.
 */
package com.galvoza.plink.ui.point.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class PointRecordActivity_ViewBinding<T extends PointRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PointRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is of another type, so the
    // layout must contain all five.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textCurrentPoint = Utils.findRequiredViewAsType(source, R.id.text_current_point, "field 'textCurrentPoint'", TextView.class);
    target.textTodayEarnPoint = Utils.findRequiredViewAsType(source, R.id.text_today_eanred, "field 'textTodayEarnPoint'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views. Clearing target afterwards
    // makes a second unbind throw.
    target.toolbar = null;
    target.textCurrentPoint = null;
    target.textTodayEarnPoint = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
