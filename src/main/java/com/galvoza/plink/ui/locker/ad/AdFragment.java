/*
 * Shows a placeholder ad page whose only content is the pager position it was created for, as text
 * such as "ad position : 3". It injects nothing and binds no presenter.
 */
package com.galvoza.plink.ui.locker.ad;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvoza.plink.R;
import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.mvp.presenter.Presenter;

public class AdFragment extends BaseFragment {

  @BindView(R.id.text_ad_title) TextView textAdTitle;

  /**
   * The position goes into the arguments Bundle so it survives re-creation of the fragment and is
   * read back in onInitView.
   */
  public static AdFragment newInstance(int position) {
    Bundle args = new Bundle();
    args.putInt("position", position);
    AdFragment fragment = new AdFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_ad_test;
  }

  @Override protected void injectComponent() {

  }

  @Override protected void onInitView(View view) {
    Bundle args = getArguments();
    // Falls back to 0 when the fragment was built without arguments or without the "position" key,
    // so the label then reads "ad position : 0".
    int position = 0;

    if (args != null) {
      position = args.getInt("position", 0);
    }

    textAdTitle.setText("ad position : " + position);
  }

  @Override protected void onUnInitView() {

  }

  @Override protected void bindingPresenter() {

  }

  @Override protected void unBindingPresenter() {

  }

  @Nullable @Override protected Presenter getViewListener() {
    return null;
  }
}
