/*
 * Connects CategorySelectActivity to its layout. It finds the toolbar, grid, save and info views
 * by id, wires a click on the save view to onCategorySaveClick, and reads the spacing dimension in
 * pixels. unbind clears the fields and the click listener, and it may run only once.
 */
package com.galvoza.plink.ui.category;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class CategorySelectActivity_ViewBinding<T extends CategorySelectActivity> implements Unbinder {
  protected T target;

  private View viewCategorySave;

  @UiThread
  public CategorySelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_category_select, "field 'recyclerView'", RecyclerView.class);
    // The save view is looked up once and used both for the field and for the click handler. It is
    // kept so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.text_category_save, "field 'textCategorySave' and method 'onCategorySaveClick'");
    target.textCategorySave = Utils.castView(view, R.id.text_category_save, "field 'textCategorySave'", TextView.class);
    viewCategorySave = view;
    // DebouncingOnClickListener ignores a click that comes right after the previous one, so a
    // quick double tap calls onCategorySaveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategorySaveClick();
      }
    });
    target.textCategoryInfo = Utils.findRequiredViewAsType(source, R.id.text_category_info, "field 'textCategoryInfo'", TextView.class);

    Resources res = source.getResources();
    target.spaceSize = res.getDimensionPixelSize(R.dimen.space_size_10dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.textCategorySave = null;
    target.textCategoryInfo = null;

    viewCategorySave.setOnClickListener(null);
    viewCategorySave = null;
  }
}
