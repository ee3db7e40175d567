/*
 * Logs the user out in one of two ways. When a live Facebook token exists, it first revokes the
 * app's permissions and wipes local session data only after the response confirms success. When
 * there is no usable token, it wipes at once. A failed or unconfirmed revoke leaves the local
 * session intact and goes to onError, and both callbacks are optional.
 */
package com.galvoza.plink.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.galvoza.plink.AppApplication;
import com.galvoza.plink.db.article.RealmArticle;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;

import io.realm.Realm;

import org.json.JSONException;

import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

public class LogoutHelper {

    public static void logout(@NonNull @PrefScope.Auth AuthPref authPref,
                              @NonNull @PrefScope.Setting SettingPref settingPref,
                              @NonNull @PrefScope.Temporary TemporaryPref temporaryPref,
                              @Nullable Action0 onSuccess,
                              @Nullable Action1<Throwable> onError) {

        if(AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
            GraphRequest.Callback logoutCallback =
                    response -> handleLogoutResponse(authPref, settingPref, onSuccess, onError, response);

            // A DELETE on me/permissions revokes the app's granted permissions; the result arrives
            // asynchronously in handleLogoutResponse.
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
                    "me/permissions",
                    new Bundle(),
                    HttpMethod.DELETE,
                    logoutCallback);

            request.executeAsync();
        } else {
            // With no token or an expired one there is nothing to revoke, so the local wipe runs
            // right away and success is reported synchronously.
            clearSession(authPref, settingPref);

            if (onSuccess != null)
                onSuccess.call();
        }
    }

    public static void handleLogoutResponse(@NonNull @PrefScope.Auth AuthPref authPref,
                                            @NonNull @PrefScope.Setting SettingPref settingPref,
                                            @Nullable Action0 onSuccess,
                                            @Nullable Action1 onError,
                                            GraphResponse response) {
        try {
            // A response without a JSON body, or with success false, reports a FacebookException.
            // A body lacking the "success" key makes getBoolean throw, and the catch below reports
            // that instead.
            if (response.getJSONObject() != null && response.getJSONObject().getBoolean("success")) {
                clearSession(authPref, settingPref);

                if (onSuccess != null)
                    onSuccess.call();
            } else if (onError != null) {
                onError.call(new FacebookException("Logout was not confirmed"));
            }
        } catch (JSONException e) {
            Timber.e(e);

            if (onError != null)
                onError.call(e);
        }
    }

    /** What every logout does on this device, with or without a Facebook session. */
    private static void clearSession(@NonNull AuthPref authPref, @NonNull SettingPref settingPref) {
        // Clears auth and setting preferences, ends the Facebook login, stops the locker service
        // and deletes all stored articles.
        authPref.clear();
        settingPref.clear();

        LoginManager.getInstance().logOut();
        NavigationUtils.stopLockerService(AppApplication.getContext());
        Realm realm = ((AppApplication) AppApplication.getContext()).getRealm();
        // executeTransaction runs synchronously, so every RealmArticle is deleted before close is
        // called.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(RealmArticle.class).findAll().deleteAllFromRealm();
            }
        });
        realm.close();
    }
}
