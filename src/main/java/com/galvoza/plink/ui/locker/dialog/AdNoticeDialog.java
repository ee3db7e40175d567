/*
 * Yes/no dialog whose two buttons close it and then pass the choice to an optional listener. The
 * listener comes from newInstance or the setter and lives only in a field, not in the arguments
 * Bundle. A dialog that Android recreates from saved state therefore has no listener until the
 * setter is called again, and the click handlers allow for that with a null check.
 */
package com.galvoza.plink.ui.locker.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.galvoza.plink.R;
import com.galvoza.plink.base.fragment.BaseFragmentDialog;
import com.galvoza.plink.mvp.presenter.Presenter;

public class AdNoticeDialog extends BaseFragmentDialog {

  private OnAdNoticeDialogListener adNoticeListener;

  public static AdNoticeDialog newInstance(OnAdNoticeDialogListener listener) {
    // The Bundle stays empty; it is set only so getArguments returns non-null.
    Bundle args = new Bundle();
    AdNoticeDialog fragment = new AdNoticeDialog();
    fragment.setOnAdNoticeDialogListener(listener);
    fragment.setArguments(args);
    return fragment;
  }

  public void setOnAdNoticeDialogListener(OnAdNoticeDialogListener listener) {
    this.adNoticeListener = listener;
  }

  @Override
  protected void injectComponent() {

  }

  @Override
  protected int getLayoutResource() {
    return R.layout.dialog_fragment_ad_notice;
  }

  @Override
  protected void onInitView(View view) {

  }

  @Override
  protected void onUnInitView() {

  }

  @Override
  protected void bindingPresenter() {

  }

  @Override
  protected void unBindingPresenter() {

  }

  @Nullable
  @Override
  protected Presenter getViewListener() {
    return null;
  }

  /**
   * AdNoticeDialog_ViewBinding wires this to R.id.text_no. dismiss runs before the listener, so
   * the dialog closes even when no listener is set.
   */
  @OnClick(R.id.text_no) void onNoClick() {
    dismiss();
    if (adNoticeListener != null) adNoticeListener.onNoClick();
  }

  @OnClick(R.id.text_yes) void onYesClick() {
    dismiss();
    if (adNoticeListener != null) adNoticeListener.onYesClick();
  }

  public interface OnAdNoticeDialogListener {
    void onNoClick();

    void onYesClick();
  }
}
