/*
 * Links the four row views of an OrderItemViewHolder to its fields by resource id and clears them
 * again on unbind. target is the only state here and shows whether the bindings are still live.
 */
package com.galvoza.plink.ui.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class OrderItemViewHolder_ViewBinding<T extends OrderItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is of another
    // type, so the row layout must contain all four.
    target.imageOrderIcon = Utils.findRequiredViewAsType(source, R.id.image_order_icon, "field 'imageOrderIcon'", ImageView.class);
    target.textOrderTitle = Utils.findRequiredViewAsType(source, R.id.text_order_title, "field 'textOrderTitle'", TextView.class);
    target.textOrderDate = Utils.findRequiredViewAsType(source, R.id.text_order_date, "field 'textOrderDate'", TextView.class);
    target.textOrderProcess = Utils.findRequiredViewAsType(source, R.id.text_order_process, "field 'textOrderProcess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageOrderIcon = null;
    target.textOrderTitle = null;
    target.textOrderDate = null;
    target.textOrderProcess = null;

    this.target = null;
  }
}
