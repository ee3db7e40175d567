/*
 * Links HomeStatLayout's detail frame field and routes title clicks to onHomeStatTitleClick;
 * unbind clears the field and the listener and then drops the target.
 */
package com.galvoza.plink.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class HomeStatLayout_ViewBinding<T extends HomeStatLayout> implements Unbinder {
  protected T target;

  private View titleView;

  @UiThread
  public HomeStatLayout_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if their id is missing, and this first one also throws if the view is not
    // a FrameLayout.
    target.layoutHomeStatDetail = Utils.findRequiredViewAsType(source, R.id.layout_home_stat_detail, "field 'layoutHomeStatDetail'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_home_stat_title, "method 'onHomeStatTitleClick'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeStatTitleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled last, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutHomeStatDetail = null;

    titleView.setOnClickListener(null);
    titleView = null;

    this.target = null;
  }
}
