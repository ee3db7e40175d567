/*
 * Connects PointItemViewHolder's four view fields to the row layout and clears them again.
 * ButterKnife.bind in the view holder reaches this class through its constructor.
 */
package com.galvoza.plink.ui.point.record.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class PointItemViewHolder_ViewBinding<T extends PointItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PointItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the named class, so
    // a layout change fails at bind time rather than later.
    target.pointIcon = Utils.findRequiredViewAsType(source, R.id.image_point_icon, "field 'pointIcon'", ImageView.class);
    target.textPointDescription = Utils.findRequiredViewAsType(source, R.id.text_point_description, "field 'textPointDescription'", TextView.class);
    target.textPointDate = Utils.findRequiredViewAsType(source, R.id.text_point_date, "field 'textPointDate'", TextView.class);
    target.textPoint = Utils.findRequiredViewAsType(source, R.id.text_point, "field 'textPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected with IllegalStateException because target is nulled at the end
    // of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pointIcon = null;
    target.textPointDescription = null;
    target.textPointDate = null;
    target.textPoint = null;

    this.target = null;
  }
}
