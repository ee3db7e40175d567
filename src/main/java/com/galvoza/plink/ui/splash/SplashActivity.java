/*
 * Runs the launch screen's login gate. onInit registers the Facebook login callbacks, then chooses
 * a path from stored state: a stored app authorization leads to a delayed auth check, a live
 * Facebook token leads to a profile fetch, and otherwise the login button is shown. The activity
 * is the view for SplashActivityPresenter, which answers through the SplashView methods by
 * navigating away, showing the login button or opening the phone-number fragment. That fragment
 * reports back through the listener methods, which pass the location and number to the presenter
 * before it creates the member.
 */
package com.galvoza.plink.ui.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.base.listener.OnBackPressedListener;
import com.galvoza.plink.common.annotation.ScreenName;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.model.member.Member;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.ui.category.CategorySelectActivity;
import com.galvoza.plink.utils.NavigationUtils;
import com.squareup.otto.Bus;

import hugo.weaving.DebugLog;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import unnamed.CheckAuthRunnable;
import unnamed.SplashActivityModule;
import unnamed.SplashView;

@ScreenName(id = "splash")
public class SplashActivity extends BaseActivity implements PhoneNumberInputFragment.OnPhoneNumberInputFragmentListener, SplashView {

    @BindView(R.id.button_facebook_login)
    LoginButton loginButton;

    @Inject
    SplashActivityPresenter presenter;

    @Inject
    Bus bus;

    /**
     * Set in onInit. onActivityResult forwards each activity result to it, so the FacebookCallback
     * registered in onInit receives the login outcome.
     */
    CallbackManager callbackManager;

    /**
     * Bound to the main looper so the delayed auth check runs on the UI thread. onUnInit clears
     * everything queued on it.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color can only be set through the window from API 21. Older versions keep
        // the theme's color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.reddish_orange));
        }
    }

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onInit() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    @DebugLog
                    public void onSuccess(LoginResult loginResult) {
                        handleLoginResult(loginResult);
                    }

                    @DebugLog
                    public void handleLoginResult(LoginResult result) {
                        // Step 1 is the value navigateByStep maps to the home screen.
                        presenter.loadFBMyInfo(1);
                    }

                    @Override
                    @DebugLog
                    public void onCancel() {
                        // A cancelled or failed login leaves the user here with the button visible
                        // again, so they can retry.
                        loginButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    @DebugLog
                    public void onError(FacebookException exception) {
                        loginButton.setVisibility(View.VISIBLE);
                        Timber.e(exception);
                    }
                });
        LoginManager.getInstance().logOut();

        // There are three cases. A stored AuthPref authorization hides the button and posts the
        // auth check after 1000 ms. An unexpired Facebook token goes straight to the profile
        // fetch. Anything else shows the button with its read permissions set.
        if (presenter.isAuthorized()) {
            loginButton.setVisibility(View.GONE);
            mainHandler.postDelayed(CheckAuthRunnable.create(this), 1000);
        } else {
            AccessToken accessToken = presenter.getAccessToken();
            if ((accessToken != null) && !accessToken.isExpired()) {
                loginButton.setVisibility(View.GONE);
                presenter.loadFBMyInfo(1);
            } else {
                loginButton.setVisibility(View.VISIBLE);
                loginButton.setReadPermissions(Arrays.asList("public_profile", "email", "user_friends"));
            }
        }
    }

    /**
     * Static entry that starts the presenter's checkAuth request for the given activity.
     */
    public static void startAuthCheck(SplashActivity splashActivity) {
        splashActivity.presenter.checkAuth();
    }

    /**
     * Shows the form under the tag PHONENUMBER_INPUT. onPhoneNumberSaveClick looks the fragment up
     * by that same tag, so the two strings must match.
     */
    private void addPhoneNumberFragment() {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack("PHONENUMBER_INPUT")
                .replace(R.id.container, PhoneNumberInputFragment.newInstance(), "PHONENUMBER_INPUT")
                .commit();
    }

    @Override
    protected void onUnInit() {
        // The auth check posted in onInit must not run on a finished activity.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void bindingPresenter() {
        this.presenter.bindView(SplashActivity.this);
    }

    @Override
    protected void unbindingPresenter() {
        this.presenter.unbindView(SplashActivity.this);
    }

    /**
     * Builds the per-activity component on top of the application component. The module receives
     * this activity, and onInject uses the result.
     */
    @Override
    protected ActivityComponent getInitializeCompoent() {
        return DaggerSplashActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .splashActivityModule(new SplashActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@Nullable ActivityComponent component) {
        // Injection only happens for a SplashActivityComponent. A null or other component leaves
        // presenter and bus unset.
        if ((component != null) && component instanceof SplashActivityComponent) {
            ((SplashActivityComponent) component).inject(this);
        }
    }

    @Override
    @Nullable
    protected Presenter getViewListener() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void goHomeActivity() {
        LoginManager.getInstance().logOut();
        NavigationUtils.goHomeActivity(this);
        finish();
    }

    @Override
    public void showLoginView() {
        loginButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void goCategorySelectActivity() {
        // Step 2 in navigateByStep leads here, after a member has just been created.
        NavigationUtils.goCategorySelectActivity(this, CategorySelectActivity.CATEGORY_MODE_REGISTER);
        finish();
    }

    public void showMemberInfoFragment(Member member) {

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showPhoneNumberInputFragment() {
        addPhoneNumberFragment();
    }

    @Override
    public void onPhoneNumberCancel() {
        // Cancelling the phone number logs out, and logoutToFinish then finishes the activity
        // whether the logout succeeds or fails.
        presenter.logoutToFinish();
    }

    @Override
    public void onPhoneNumberSaveClick(String location, String phoneNumber) {
        // The form is removed first. setPhoneNumber must run before createMember, because
        // createMember reads the stored location and number.
        getSupportFragmentManager()
                .beginTransaction()
                .remove(getSupportFragmentManager().findFragmentByTag("PHONENUMBER_INPUT"))
                .commit();
        presenter.setPhoneNumber(location, phoneNumber);
        presenter.createMember();
    }

    @Override
    public void onBackPressed() {
        // While the fragment list is non-empty, super.onBackPressed is never called. Each fragment
        // implementing OnBackPressedListener is notified, and the activity stays open. Only a null
        // or empty list falls through to the default behavior.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if ((fragmentList != null) && !fragmentList.isEmpty()) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof OnBackPressedListener) {
                    ((OnBackPressedListener) fragment).onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }
}
