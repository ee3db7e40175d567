/*
 * Sets SplashActivity's loginButton from the button_facebook_login view, and Butter Knife fails if
 * that view is missing or not a LoginButton. unbind clears the field and drops the target.
 */
package com.galvoza.plink.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.galvoza.plink.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.loginButton = Utils.findRequiredViewAsType(source, R.id.button_facebook_login, "field 'loginButton'", LoginButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginButton = null;

    this.target = null;
  }
}
