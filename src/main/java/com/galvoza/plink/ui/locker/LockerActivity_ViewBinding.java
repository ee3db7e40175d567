/*
 * Connects LockerActivity's view fields and click handlers to a view tree. The constructor looks
 * up each view by id, stores it on the target, and wires five views to target methods through
 * debouncing listeners, keeping a private reference to each clicked view. unbind() reverses this:
 * it nulls every bound field, detaches the five listeners and drops the target, after which a
 * second unbind() fails. Construct it once the activity's layout is in place, and call unbind()
 * before the views are discarded.
 */
package com.galvoza.plink.ui.locker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;
import com.galvoza.plink.ui.widget.locker.LockerDragView;
import com.galvoza.plink.ui.widget.verticalviewpager.VerticalViewPager;

public class LockerActivity_ViewBinding<T extends LockerActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value is how a repeated unbind() is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the listener; the same view is also stored in
   * target.imagePointUnlock.
   */
  private View pointUnlockView;

  private View unlockView;

  private View settingView;

  private View pointView;

  private View currentPointView;

  @UiThread
  public LockerActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. A layout missing any of these views therefore fails here rather than at first
    // use, and the quoted text names the field in that error.
    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'verticalViewPager'", VerticalViewPager.class);
    target.textCurrentTime = Utils.findRequiredViewAsType(source, R.id.text_locker_curent_time, "field 'textCurrentTime'", TextView.class);
    target.textCurrentDayOfWeek = Utils.findRequiredViewAsType(source, R.id.text_locker_current_day_of_week, "field 'textCurrentDayOfWeek'", TextView.class);
    target.textCurrentDayOfMonth = Utils.findRequiredViewAsType(source, R.id.text_locker_current_day_of_month, "field 'textCurrentDayOfMonth'", TextView.class);
    target.imageUpArrow = Utils.findRequiredViewAsType(source, R.id.image_up_arrow, "field 'imageUpArrow'", ImageView.class);
    target.imageDownArrow = Utils.findRequiredViewAsType(source, R.id.image_down_arrow, "field 'imageDownArrow'", ImageView.class);
    target.lockerDragView = Utils.findRequiredViewAsType(source, R.id.layout_locker_drag, "field 'lockerDragView'", LockerDragView.class);
    target.imageDrag = Utils.findRequiredViewAsType(source, R.id.drag_button, "field 'imageDrag'", ImageView.class);
    // Looked up untyped first so one view can both feed the field through castView and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.image_point_unlock, "field 'imagePointUnlock' and method 'onPointUnlockClick'");
    target.imagePointUnlock = Utils.castView(view, R.id.image_point_unlock, "field 'imagePointUnlock'", ImageView.class);
    pointUnlockView = view;
    // DebouncingOnClickListener ignores clicks that arrive before clicks are re-enabled after an
    // earlier debounced click, so a fast double tap calls onPointUnlockClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointUnlockClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_unlock, "field 'imageUnlockView' and method 'onUnlockView'");
    target.imageUnlockView = Utils.castView(view, R.id.image_unlock, "field 'imageUnlockView'", ImageView.class);
    unlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlockView();
      }
    });
    target.layoutADLoadingError = Utils.findRequiredViewAsType(source, R.id.layout_ad_error_loading, "field 'layoutADLoadingError'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressBar'", ProgressBar.class);
    target.textTotalPoint = Utils.findRequiredViewAsType(source, R.id.text_locker_current_point, "field 'textTotalPoint'", TextView.class);
    target.textPoint = Utils.findRequiredViewAsType(source, R.id.text_point, "field 'textPoint'", TextView.class);
    target.imageLockerBackground = Utils.findRequiredViewAsType(source, R.id.image_locker_background, "field 'imageLockerBackground'", ImageView.class);
    // No field is bound for the setting, point and current-point views; the binding keeps them
    // only to route clicks.
    view = Utils.findRequiredView(source, R.id.image_setting, "method 'onSettingClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_point, "method 'onPointClick'");
    pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_locker_current_point, "method 'onCurrentPointClick'");
    currentPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentPointClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.verticalViewPager = null;
    target.textCurrentTime = null;
    target.textCurrentDayOfWeek = null;
    target.textCurrentDayOfMonth = null;
    target.imageUpArrow = null;
    target.imageDownArrow = null;
    target.lockerDragView = null;
    target.imageDrag = null;
    target.imagePointUnlock = null;
    target.imageUnlockView = null;
    target.layoutADLoadingError = null;
    target.progressBar = null;
    target.textTotalPoint = null;
    target.textPoint = null;
    target.imageLockerBackground = null;

    // Listeners are removed as well as fields nulled, because each listener holds the target and
    // would keep the activity reachable from views that outlive it.
    pointUnlockView.setOnClickListener(null);
    pointUnlockView = null;
    unlockView.setOnClickListener(null);
    unlockView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    pointView.setOnClickListener(null);
    pointView = null;
    currentPointView.setOnClickListener(null);
    currentPointView = null;

    this.target = null;
  }
}
