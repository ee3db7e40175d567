// Stand-in for the Facebook SDK's com.facebook.GraphRequest (sign-in service, plain stand-in): with
// a live token, "me" answers the local user {id, name, email} (system properties plink.fb.id,
// plink.fb.name, plink.fb.email) and DELETE "me/permissions" answers {"success":true}; anything
// else answers no object. executeAsync delivers on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    /**
     * Parameters are kept but never read, so the answer ignores them, unlike the SDK, which sends
     * them with the request.
     */
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public GraphResponse executeAndWait() {
        JSONObject object = null;
        try {
            if (accessToken != null && !accessToken.isExpired()) {
                if ("me".equals(graphPath) && httpMethod == HttpMethod.GET) {
                    object = new JSONObject()
                            .put("id", accessToken.getUserId())
                            .put("name", System.getProperty("plink.fb.name", "Local User"))
                            .put("email", System.getProperty("plink.fb.email", "local.user@example.com"));
                } else if ("me/permissions".equals(graphPath) && httpMethod == HttpMethod.DELETE) {
                    object = new JSONObject().put("success", true);
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        return new GraphResponse(object);
    }

    public void executeAsync() {
        // The request itself also runs on the main looper, whereas the SDK runs it off the main
        // thread and only calls back there.
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = executeAndWait();
            if (callback != null) callback.onCompleted(response);
        });
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
