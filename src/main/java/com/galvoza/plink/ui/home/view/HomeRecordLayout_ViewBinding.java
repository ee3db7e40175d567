/*
 * Connects HomeRecordLayout to its inflated children. The constructor assigns nine view fields and
 * attaches click listeners to six views, each forwarding to the matching handler on the target,
 * and unbind reverses every assignment. A view that is both a field and a click target is looked
 * up once and then cast. The click views are also kept in fields of this binding, so unbind can
 * detach their listeners after the target's fields are cleared.
 */
package com.galvoza.plink.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class HomeRecordLayout_ViewBinding<T extends HomeRecordLayout> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a repeated call.
   */
  protected T target;

  private View productItemView;

  private View unknownOperatorView;

  private View recordTitleView;

  private View pointAllView;

  private View pointUseView;

  private View pointEarnView;

  @UiThread
  public HomeRecordLayout_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong type,
    // naming the field or method in the message, so renaming an id in the layout breaks binding at
    // construction.
    target.imageUpDown = Utils.findRequiredViewAsType(source, R.id.image_stat_updown, "field 'imageUpDown'", ImageView.class);
    target.layoutHomeRecordDetail = Utils.findRequiredViewAsType(source, R.id.layout_home_record_detail, "field 'layoutHomeRecordDetail'", LinearLayout.class);
    target.textCurrentPoint = Utils.findRequiredViewAsType(source, R.id.text_current_point, "field 'textCurrentPoint'", TextView.class);
    target.textProductTitle = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'textProductTitle'", TextView.class);
    target.progressProductPercent = Utils.findRequiredViewAsType(source, R.id.progress_product, "field 'progressProductPercent'", ProgressBar.class);
    target.textPercent = Utils.findRequiredViewAsType(source, R.id.text_percent, "field 'textPercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_item_record, "field 'layoutProductItem' and method 'onProductItemRecordClick'");
    // castView reuses the view already found for the click listener, so the field and the listener
    // share one lookup.
    target.layoutProductItem = Utils.castView(view, R.id.product_item_record, "field 'layoutProductItem'", LinearLayout.class);
    productItemView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the UI
    // thread has moved past the first, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductItemRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unknown_opertor, "field 'layoutUnknownOperator' and method 'onNotExistOperatorClick'");
    target.layoutUnknownOperator = Utils.castView(view, R.id.layout_unknown_opertor, "field 'layoutUnknownOperator'", LinearLayout.class);
    unknownOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotExistOperatorClick();
      }
    });
    target.layoutNoSim = Utils.findRequiredViewAsType(source, R.id.layout_no_sim, "field 'layoutNoSim'", LinearLayout.class);
    // The title, point_all, point_use and point_earn views have no field on the target, so only a
    // listener is set for them.
    view = Utils.findRequiredView(source, R.id.layout_home_record_title, "method 'onHomeRecordTitleClick'");
    recordTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeRecordTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.point_all, "method 'onPointAllClick'");
    pointAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.point_use, "method 'onPointUseClick'");
    pointUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointUseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.point_earn, "method 'onPointEarnClick'");
    pointEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointEarnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageUpDown = null;
    target.layoutHomeRecordDetail = null;
    target.textCurrentPoint = null;
    target.textProductTitle = null;
    target.progressProductPercent = null;
    target.textPercent = null;
    target.layoutProductItem = null;
    target.layoutUnknownOperator = null;
    target.layoutNoSim = null;

    // Listeners are removed so these views stop referring to the anonymous listeners, which hold
    // the target.
    productItemView.setOnClickListener(null);
    productItemView = null;

    unknownOperatorView.setOnClickListener(null);
    unknownOperatorView = null;

    recordTitleView.setOnClickListener(null);
    recordTitleView = null;

    pointAllView.setOnClickListener(null);
    pointAllView = null;

    pointUseView.setOnClickListener(null);
    pointUseView = null;

    pointEarnView.setOnClickListener(null);
    pointEarnView = null;

    this.target = null;
  }
}
