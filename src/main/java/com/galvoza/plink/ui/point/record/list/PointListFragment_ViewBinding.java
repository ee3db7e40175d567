/*
 * Connects PointListFragment's recyclerView and emptyListLayout to the inflated layout and clears
 * them again on unbind.
 */
package com.galvoza.plink.ui.point.record.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;
import com.galvoza.plink.ui.widget.EmptyListLayout;

public class PointListFragment_ViewBinding<T extends PointListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PointListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws if the id is missing from source or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_point_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyListLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_list, "field 'emptyListLayout'", EmptyListLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is nulled after the fields are cleared; the fields
    // then stay null until they are bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.emptyListLayout = null;

    this.target = null;
  }
}
