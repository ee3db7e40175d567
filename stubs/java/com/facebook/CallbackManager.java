// Stand-in for the Facebook SDK's com.facebook.CallbackManager (sign-in service, plain stand-in):
// onActivityResult hands a login result to the registered callback, RESULT_OK as a success with
// the current token, anything else as a cancel.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {
    public static final int LOGIN_REQUEST_CODE = 0xface;

    private FacebookCallback<LoginResult> loginCallback;

    private CallbackManager() {
    }

    public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
        this.loginCallback = callback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LOGIN_REQUEST_CODE || loginCallback == null) return false;
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // onError is never called here, unlike the SDK, which reports failed logins through it.
        if (resultCode == Activity.RESULT_OK && accessToken != null) {
            loginCallback.onSuccess(new LoginResult(accessToken));
        } else {
            loginCallback.onCancel();
        }
        return true;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
