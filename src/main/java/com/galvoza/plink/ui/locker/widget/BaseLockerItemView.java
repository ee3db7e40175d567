/*
 * Base FrameLayout for locker items. Every constructor inflates the subclass's layout into this
 * view and binds its Butter Knife fields, so a subclass only supplies a layout id and its
 * @BindView fields.
 */
package com.galvoza.plink.ui.locker.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public abstract class BaseLockerItemView extends FrameLayout {
  public BaseLockerItemView(@NonNull Context context) {
    super(context);
    bindViews();
  }

  public BaseLockerItemView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    bindViews();
  }

  public BaseLockerItemView(@NonNull Context context,
      @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    bindViews();
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public BaseLockerItemView(@NonNull Context context,
      @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    bindViews();
  }

  /**
   * With attachToRoot set to true, inflate returns this view as the root, so ButterKnife searches
   * the newly added children of this view.
   */
  private void bindViews() {
    ButterKnife.bind(this,
        LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), this, true));
  }

  /**
   * This runs during the superclass constructor, before subclass field initializers, so a value
   * stored in a subclass field would read as 0 here.
   */
  @LayoutRes
  protected abstract int getLayoutResourceId();
}
