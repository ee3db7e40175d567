/*
 * Connects an OfferItemView to the six views of its layout and later detaches them. The
 * constructor looks up each view by id in the source view and stores it in the matching field.
 * unbind sets all those fields and the stored target to null, after which the view's bind methods
 * would find null fields.
 */
package com.galvoza.plink.ui.locker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class OfferItemView_ViewBinding<T extends OfferItemView> implements Unbinder {
  protected T target;

  @UiThread
  public OfferItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is of another class; the quoted text names
    // the field in that error.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_ad_title, "field 'textTitle'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
    target.textCompletionType = Utils.findRequiredViewAsType(source, R.id.text_completion_type, "field 'textCompletionType'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_star, "field 'ratingBar'", RatingBar.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.textDescription = null;
    target.textCompletionType = null;
    target.ratingBar = null;
    target.imageIcon = null;
    target.imageBanner = null;

    // Clearing target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
