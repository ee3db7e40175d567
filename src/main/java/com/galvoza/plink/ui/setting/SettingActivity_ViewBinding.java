/*
 * Connects the settings layout to SettingActivity. The constructor looks up four widgets into the
 * activity's fields and attaches a debounced click listener to each of nine items, forwarding each
 * tap to the matching handler. It keeps each clicked view in a field so unbind() can detach the
 * listeners later. unbind() clears the widget fields and listeners and then drops the target. It
 * may run only once per binding.
 */
package com.galvoza.plink.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

/**
 * The type parameter lets a subclass of SettingActivity reuse these bindings with its own type.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept only so unbind() can remove its listener; the activity itself has
   * no field for it.
   */
  private View videoItemView;

  private View selectInterestItemView;

  private View logoutItemView;

  private View faqItemView;

  private View supportCenterItemView;

  private View myItemView;

  private View personalInfoPolicyItemView;

  private View userAgreementsItemView;

  private View tipsItemView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from source or has the wrong type. The
    // description string names the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switchLockScreen = Utils.findRequiredViewAsType(source, R.id.switch_run_lockscreen, "field 'switchLockScreen'", SwitchCompat.class);
    target.textViewAppVersion = Utils.findRequiredViewAsType(source, R.id.text_app_version, "field 'textViewAppVersion'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The single local view is reused for each clickable item, so each one is copied into its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.setting_item_video, "method 'onVideoPlayClick'");
    videoItemView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // main thread re-enables them. A quick double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_select_interest, "method 'onSelectInterestClick'");
    selectInterestItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectInterestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_logout, "method 'onLogoutClick'");
    logoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_faq, "method 'onFaqClick'");
    faqItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_support_center, "method 'onContactUsClick'");
    supportCenterItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_my, "method 'onMyClick'");
    myItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_personal_info_policy, "method 'onPersonalInfoPolicyClick'");
    personalInfoPolicyItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPersonalInfoPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_user_agreements, "method 'onUserAgreementsClick'");
    userAgreementsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserAgreementsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_tips, "method 'onTipsClick'");
    tipsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipsClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run, so a second call throws rather than
    // dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.switchLockScreen = null;
    target.textViewAppVersion = null;
    target.progressBar = null;

    // Clearing each listener drops the anonymous class, and with it the reference to the activity
    // held through target.
    videoItemView.setOnClickListener(null);
    videoItemView = null;
    selectInterestItemView.setOnClickListener(null);
    selectInterestItemView = null;
    logoutItemView.setOnClickListener(null);
    logoutItemView = null;
    faqItemView.setOnClickListener(null);
    faqItemView = null;
    supportCenterItemView.setOnClickListener(null);
    supportCenterItemView = null;
    myItemView.setOnClickListener(null);
    myItemView = null;
    personalInfoPolicyItemView.setOnClickListener(null);
    personalInfoPolicyItemView = null;
    userAgreementsItemView.setOnClickListener(null);
    userAgreementsItemView = null;
    tipsItemView.setOnClickListener(null);
    tipsItemView = null;

    // The target is cleared last, and that null is the marker the check at the top relies on.
    this.target = null;
  }
}
