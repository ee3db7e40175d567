/*
 * Adds User-Agent, Accept-Language and a client agent header to every request, plus the stored
 * AUTH token when AuthPref reports a signed-in session. After the call, a response with status 200
 * on a path starting with /members has its AUTH header saved as the new token. The token therefore
 * leaves AuthPref on each authorized request and comes back into it only from those members
 * responses.
 */
package com.galvoza.plink.okhttp;

import android.os.Build;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.preference.AuthPref;

import java.io.IOException;
import java.net.URL;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SessionInterceptor implements Interceptor {

    private AuthPref authPref;
    private String userAgent;


    @Inject
    public SessionInterceptor(@PrefScope.Auth @NonNull AuthPref authPref) {
        this.authPref = authPref;
        try {
            // Built once per instance; if it throws NullPointerException the error is logged and
            // userAgent stays null.
            userAgent = System.getProperty("http.agent")
                    + "; Android " + Build.VERSION.RELEASE
                    + "; API " + Build.VERSION.SDK_INT + "; " + Build.MODEL;
        } catch (NullPointerException e) {
            Timber.e(e);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request request = chain.request();
        Timber.i("request url : %s", request.url().url().toString());

        // header replaces any existing User-Agent, while addHeader appends, so a request that
        // already carries Accept-Language sends both values; the locale en_US gives "en-US".
        Request.Builder requestBuilder = request.newBuilder()
                .header("User-Agent", userAgent)
                .addHeader("Accept-Language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry())
                .addHeader("Playball-Agent", "android/0.6.8/" + Locale.getDefault().getLanguage() + "/16");

        if (authPref.isAuthorized()) {
            requestBuilder.addHeader("AUTH", authPref.authToken().get());
        }

        final Request newRequest = requestBuilder.build();
        final Response response = chain.proceed(newRequest);


        final URL path = newRequest.url().url();
        Timber.i("path = " + path.getPath());

        // responses of the members endpoints carry a fresh auth token
        if (response.code() == 200 && StringUtils.startsWith(path.getPath(), "/members")) {
            final String authToken = response.header("AUTH");
            // A missing or empty header is ignored, so the stored token is kept and not wiped.
            if (!StringUtils.isEmpty(authToken)) {
                Timber.i("Plink auth token received");
                authPref.authToken().put(authToken);
            }
        }

        return response;
    }
}
