/*
 * Looks up the three views of a CategoryItemViewHolder by id, assigns them to its fields, and
 * clears those fields again in unbind. Each lookup fails if the view is missing or has another
 * type, and the field name is given in the error message.
 */
package com.galvoza.plink.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class CategoryItemViewHolder_ViewBinding<T extends CategoryItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.categoryItem = Utils.findRequiredViewAsType(source, R.id.image_category, "field 'categoryItem'", ImageView.class);
    target.categoryItemSelected = Utils.findRequiredViewAsType(source, R.id.image_category_select, "field 'categoryItemSelected'", ImageView.class);
    target.textCategoryName = Utils.findRequiredViewAsType(source, R.id.text_category_name, "field 'textCategoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryItem = null;
    target.categoryItemSelected = null;
    target.textCategoryName = null;
  }
}
