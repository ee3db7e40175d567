// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (sign-in service, plain
// stand-in): a login at once makes the token of the local user (id from the system property
// plink.fb.id) current, then reports the success through the registered CallbackManager on the
// main looper; logOut clears the token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    private CallbackManager callbackManager;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerLoginCallback(callback);
        this.callbackManager = callbackManager;
    }

    /**
     * Activity and permissions are ignored and no login screen opens, unlike the SDK, which starts
     * its login activity for a result.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String userId = System.getProperty("plink.fb.id", "1000");
        AccessToken.setCurrentAccessToken(new AccessToken(userId));
        CallbackManager target = callbackManager;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    target.onActivityResult(CallbackManager.LOGIN_REQUEST_CODE, Activity.RESULT_OK, null));
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
