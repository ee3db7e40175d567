/*
 * A locker item view whose only work is naming its layout. BaseLockerItemView inflates that layout
 * in every constructor and binds frameAdContainer to the R.id.frame_ad_container view.
 */
package com.galvoza.plink.ui.locker.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.galvoza.plink.R;

public class AdmobNativeItemView extends BaseLockerItemView {
  @BindView(R.id.frame_ad_container)
  FrameLayout frameAdContainer;

  public AdmobNativeItemView(@NonNull Context context) {
    super(context);
  }

  public AdmobNativeItemView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public AdmobNativeItemView(@NonNull Context context,
      @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public AdmobNativeItemView(@NonNull Context context,
      @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected int getLayoutResourceId() {
    // This is called from the superclass constructor before this class's fields are initialized,
    // so it must return a constant and read no instance state.
    return R.layout.view_locker_item_admob_native;
  }
}
