/*
 * Connects a PromotionItemView to the four views of its layout and detaches them again. The
 * constructor finds each view by id in the source view and assigns it to the matching field.
 * unbind sets those fields and the stored target to null, and a second call throws.
 */
package com.galvoza.plink.ui.locker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class PromotionItemView_ViewBinding<T extends PromotionItemView> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not an ImageView; the quoted text names the field
    // in the error.
    target.imageThumbFull = Utils.findRequiredViewAsType(source, R.id.image_promotion_bg_full, "field 'imageThumbFull'", ImageView.class);
    target.imageThumbHalf = Utils.findRequiredViewAsType(source, R.id.image_promotion_bg_half, "field 'imageThumbHalf'", ImageView.class);
    target.textPromotionTitle = Utils.findRequiredViewAsType(source, R.id.text_promotion_title, "field 'textPromotionTitle'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeat call is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageThumbFull = null;
    target.imageThumbHalf = null;
    target.textPromotionTitle = null;
    target.textDate = null;

    this.target = null;
  }
}
