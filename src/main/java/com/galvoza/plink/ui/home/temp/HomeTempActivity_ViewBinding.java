/*
 * Links HomeTempActivity to its inflated views: the constructor finds the lock-screen switch and
 * routes clicks on the survey row to onSurveyClick, and unbind reverses both.
 */
package com.galvoza.plink.ui.home.temp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class HomeTempActivity_ViewBinding<T extends HomeTempActivity> implements Unbinder {
  protected T target;

  private View surveyView;

  @UiThread
  public HomeTempActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source, so the layout ids and the bound
    // members must stay in step.
    target.switchLockScreen = Utils.findRequiredViewAsType(source, R.id.switch_lockscreen, "field 'switchLockScreen'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.layout_survey, "method 'onSurveyClick'");
    surveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSurveyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switchLockScreen = null;

    surveyView.setOnClickListener(null);
    surveyView = null;

    this.target = null;
  }
}
