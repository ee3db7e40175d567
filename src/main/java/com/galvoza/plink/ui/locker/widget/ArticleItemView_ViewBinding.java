/*
 * Butter Knife binding for ArticleItemView. The constructor looks up six views by id in source and
 * assigns them to the target's fields. unbind sets those fields to null and drops the target, so a
 * second unbind throws.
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

public class ArticleItemView_ViewBinding<T extends ArticleItemView> implements Unbinder {
  protected T target;

  @UiThread
  public ArticleItemView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // given type, so the layout must contain all six ids.
    target.imageThumbFull = Utils.findRequiredViewAsType(source, R.id.image_article_bg_full, "field 'imageThumbFull'", ImageView.class);
    target.imageThumbHalf = Utils.findRequiredViewAsType(source, R.id.image_article_bg_half, "field 'imageThumbHalf'", ImageView.class);
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.text_article_category, "field 'textCategory'", TextView.class);
    target.textArticleTitle = Utils.findRequiredViewAsType(source, R.id.text_article_title, "field 'textArticleTitle'", TextView.class);
    target.textGroupName = Utils.findRequiredViewAsType(source, R.id.text_group_name, "field 'textGroupName'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind passes this check, because the last line sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageThumbFull = null;
    target.imageThumbHalf = null;
    target.textCategory = null;
    target.textArticleTitle = null;
    target.textGroupName = null;
    target.textDate = null;

    this.target = null;
  }
}
