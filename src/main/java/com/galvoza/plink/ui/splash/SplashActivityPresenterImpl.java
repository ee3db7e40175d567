/*
 * Drives the splash login flow against the Facebook Graph API and the member backend. loadFBMyInfo
 * fetches the profile, and fetchMember saves it and looks the member up by its Facebook id.
 * createMember later builds a Member from that profile plus the stored phone data, and
 * onMemberCreated refetches the profile with step 2. The static handlers take the presenter
 * explicitly and reach its private fields. navigateByStep picks home or category selection,
 * onMemberLoadFailed opens the phone form, and the auth-check and member-check handlers go home or
 * log out and show login. Requests share one CompositeSubscription, and every view call is guarded
 * by hasView().
 */
package com.galvoza.plink.ui.splash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.model.fb.FBUserInfo;
import com.galvoza.plink.model.member.Member;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;
import com.galvoza.plink.provider.MemberProvider;
import com.galvoza.plink.utils.LogoutHelper;

import hugo.weaving.DebugLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import unnamed.AuthCheckAction;
import unnamed.AuthCheckErrorAction;
import unnamed.CreateMemberAction;
import unnamed.CreateMemberErrorAction;
import unnamed.FbMeInfoCallback;
import unnamed.LoadMemberAction;
import unnamed.LoadMemberErrorAction;
import unnamed.LogoutOnErrorAction;
import unnamed.LogoutOnErrorErrorAction;
import unnamed.MemberCheckAction;
import unnamed.MemberCheckErrorAction;
import unnamed.ShowLoginAction;
import unnamed.ShowLoginErrorAction;

public class SplashActivityPresenterImpl extends SplashActivityPresenter {

    /**
     * Source-only marker for step values. navigateByStep maps 1 to the home screen and 2 to
     * category selection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NextStep {
    }

    private int loginStep = 1;

    /**
     * Saved by fetchMember and read by createMember, so createMember needs a prior successful
     * profile fetch.
     */
    private FBUserInfo fbUserInfo;
    private MemberProvider memberProvider;
    private AuthPref authPref;
    private SettingPref settingPref;
    private TemporaryPref temporaryPref;
    private CompositeSubscription subscriptions;

    private String location;
    private String phoneNumber;

    public SplashActivityPresenterImpl(@NonNull MemberProvider memberProvider,
                                       @NonNull @PrefScope.Auth AuthPref authPref,
                                       @NonNull @PrefScope.Setting SettingPref settingPref,
                                       @NonNull @PrefScope.Temporary TemporaryPref temporaryPref) {
        this.memberProvider = memberProvider;
        this.authPref = authPref;
        this.settingPref = settingPref;
        this.temporaryPref = temporaryPref;

        // One container for every Rx request this presenter starts, so onDestroy can cancel them
        // together.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // clear() unsubscribes all pending requests but keeps the container usable for later
        // additions.
        subscriptions.clear();
    }

    @Override
    @DebugLog
    public void loadFBMyInfo(@NextStep int step) {
        // Uses the token the Facebook SDK currently holds and requests only id, name and email.
        // The step is handed to FbMeInfoCallback together with this presenter.
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                FbMeInfoCallback.create(this, step));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public static void onMeInfoLoaded(SplashActivityPresenterImpl presenter,
                                      @NextStep int step,
                                      JSONObject object,
                                      GraphResponse response) {

        // A null object clears the local auth state, with no completion actions, and shows the
        // login button again. A non-null object is mapped by Gson onto FBUserInfo. If that yields
        // null, nothing further happens.
        if (object == null) {
            LogoutHelper.logout(presenter.authPref,
                    presenter.settingPref,
                    presenter.temporaryPref,
                    null,
                    null);
            if(presenter.hasView()) {
                presenter.getView().showLoginView();
            }
        } else {
            Gson gson = new Gson();
            FBUserInfo userInfo = gson.fromJson(object.toString(), FBUserInfo.class);
            if (userInfo != null) {
                presenter.fetchMember(userInfo, step);
            }
        }
    }

    /**
     * Looks the member up with auth type FB and the Facebook id. The step is given to the success
     * action.
     */
    private void fetchMember(@NonNull FBUserInfo userInfo, @NextStep int step) {
        this.fbUserInfo = userInfo;

        this.subscriptions.add(this.memberProvider.getMember(
                "FB",
                userInfo.getId(),
                LoadMemberAction.create(this, step),
                LoadMemberErrorAction.create(this)
        ));
    }

    /**
     * Only the step decides the target: 1 goes home, 2 goes to category selection, and any other
     * value does nothing.
     */
    public static void navigateByStep(SplashActivityPresenterImpl presenter, int step, Member member) {
        switch (step) {
            case 1:
                if (presenter.hasView()) {
                    presenter.getView().goHomeActivity();
                }
                break;
            case 2:
                if(presenter.hasView()) {
                    presenter.getView().goCategorySelectActivity();
                }
                break;
        }
    }

    /**
     * A failed lookup is logged, and the view is asked for the phone-number form, which collects
     * what createMember needs.
     */
    public static void onMemberLoadFailed(SplashActivityPresenterImpl presenter, Throwable throwable) {
        Timber.e(throwable);
        if (presenter.hasView()) {
            presenter.getView().showPhoneNumberInputFragment();
        }
    }

    @Override
    public void createMember() {
        // String.valueOf turns a null phoneNumber into the text "null" rather than throwing.
        saveMember(
                Member.builder()
                    .name(fbUserInfo.getName())
                    .uid(fbUserInfo.getId())
                    .authType("FB")
                    .email(fbUserInfo.getEmail())
                    .phoneNumber(String.valueOf(phoneNumber))
                    .location(location)
                    .build()
        );
    }

    private void saveMember(@NotNull Member member) {
        this.subscriptions.add(this.memberProvider.createMember(
                member,
                CreateMemberAction.create(this),
                CreateMemberErrorAction.create()
        ));
    }

    /**
     * Step 2 makes the follow-up fetch carry the value that navigateByStep maps to category
     * selection. A null result stops here.
     */
    public static void onMemberCreated(SplashActivityPresenterImpl presenter, Member createdMember) {
        if (createdMember != null) {
            presenter.loadFBMyInfo(2);
        }
    }

    @Nullable
    @Override
    public AccessToken getAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    @Override
    public boolean isAuthorized() {
        // Reads the app's own stored flag, separate from the Facebook token that getAccessToken
        // returns.
        return this.authPref.isAuthorized();
    }

    @Override
    public void checkMember() {
        this.subscriptions.add(this.memberProvider.postMemberCheck(
                MemberCheckAction.create(this),
                MemberCheckErrorAction.create(this)
        ));
    }

    public static void onMemberChecked(SplashActivityPresenterImpl presenter, Member member) {
        if (presenter.hasView()) {
            presenter.getView().goHomeActivity();
        }
    }

    /**
     * Both logout outcomes, done or failed, end the same way, with the login button shown if a
     * view is bound.
     */
    public static void onCheckLogoutDone(SplashActivityPresenterImpl presenter) {
        presenter.showLoginIfPresent();
    }

    public static void logoutOnMemberCheckError(SplashActivityPresenterImpl presenter, Throwable e) {
        LogoutHelper.logout(
                presenter.authPref,
                presenter.settingPref,
                presenter.temporaryPref,
                LogoutOnErrorAction.create(presenter),
                LogoutOnErrorErrorAction.create(presenter)
        );
    }

    public static void onCheckLogoutFailed(SplashActivityPresenterImpl presenter, Throwable throwable) {
        presenter.showLoginIfPresent();
    }

    private void showLoginIfPresent() {
        if (hasView()) {
            getView().showLoginView();
        }
    }

    @Override
    public void checkAuth() {
        // Same backend member check as checkMember, but handled by the auth-check actions.
        subscriptions.add(memberProvider.postMemberCheck(
                AuthCheckAction.create(this),
                AuthCheckErrorAction.create(this)
        ));
    }

    public static void onAuthMemberFound(SplashActivityPresenterImpl presenter, Member member) {
        if (presenter.hasView()) {
            presenter.getView().goHomeActivity();
        }
    }

    public static void onAuthLogoutDone(SplashActivityPresenterImpl presenter) {
        presenter.showLoginIfPresent();
    }

    /**
     * Starts a logout whose actions lead back to login, and also shows the login button at once,
     * without waiting for the logout to end.
     */
    public static void onAuthError(SplashActivityPresenterImpl presenter, Throwable throwable) {
        LogoutHelper.logout(
                presenter.authPref,
                presenter.settingPref,
                presenter.temporaryPref,
                ShowLoginAction.create(presenter),
                ShowLoginErrorAction.create(presenter));
        presenter.showLoginIfPresent();
    }

    public static void onAuthLogoutFailed(SplashActivityPresenterImpl presenter, Throwable throwable) {
        presenter.showLoginIfPresent();
    }

    @Override
    public void logoutToFinish() {
        // Success and failure both finish the activity, so this call always closes the screen once
        // the logout ends either way.
        LogoutHelper.logout(
                authPref,
                settingPref,
                temporaryPref,
                new Action0() {
                    @Override
                    public void call() {
                        if (hasView()) {
                            getView().finishActivity();
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (hasView()) {
                            getView().finishActivity();
                        }
                    }
                });
    }

    @Override
    public void setPhoneNumber(@NotNull String location, String phoneNumber) {
        this.location = location;
        this.phoneNumber = phoneNumber;
    }
}
