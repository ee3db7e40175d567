/*
 * Butter Knife binding that assigns LockerItemFragment's three item-view fields from the inflated
 * layout, casting each view to its widget class, and clears them in unbind. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.galvoza.plink.ui.locker.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvoza.plink.R;
import com.galvoza.plink.ui.locker.widget.ArticleItemView;
import com.galvoza.plink.ui.locker.widget.OfferItemView;
import com.galvoza.plink.ui.locker.widget.PromotionItemView;

public class LockerItemFragment_ViewBinding<T extends LockerItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LockerItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the description string names the field in that error message.
    target.offerItemView = Utils.findRequiredViewAsType(source, R.id.locker_item_ironsource, "field 'offerItemView'", OfferItemView.class);
    target.articleItemView = Utils.findRequiredViewAsType(source, R.id.locker_item_article, "field 'articleItemView'", ArticleItemView.class);
    target.promotionItemView = Utils.findRequiredViewAsType(source, R.id.locker_item_promotion, "field 'promotionItemView'", PromotionItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the fragment no longer holds views from the old hierarchy.
    target.offerItemView = null;
    target.articleItemView = null;
    target.promotionItemView = null;

    this.target = null;
  }
}
