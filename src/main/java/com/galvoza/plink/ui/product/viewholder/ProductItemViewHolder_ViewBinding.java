/*
 * Assigns ProductItemViewHolder's five view fields by looking up each id in the inflated row, and
 * clears them again in unbind. The holder's call to ButterKnife.bind is what runs this binding.
 */
package com.galvoza.plink.ui.product.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class ProductItemViewHolder_ViewBinding<T extends ProductItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has the wrong type.
    target.textProductTitle = Utils.findRequiredViewAsType(source, R.id.text_product_title, "field 'textProductTitle'", TextView.class);
    target.textProductPoint = Utils.findRequiredViewAsType(source, R.id.text_product_point, "field 'textProductPoint'", TextView.class);
    target.textPercent = Utils.findRequiredViewAsType(source, R.id.text_percent, "field 'textPercent'", TextView.class);
    target.textAlreadyApply = Utils.findRequiredViewAsType(source, R.id.text_product_already, "field 'textAlreadyApply'", TextView.class);
    target.progressProduct = Utils.findRequiredViewAsType(source, R.id.progress_product, "field 'progressProduct'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textProductTitle = null;
    target.textProductPoint = null;
    target.textPercent = null;
    target.textAlreadyApply = null;
    target.progressProduct = null;

    this.target = null;
  }
}
