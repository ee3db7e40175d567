// Stand-in for the Facebook SDK's com.facebook.AccessToken (sign-in service, plain stand-in): holds
// the current token, set by LoginManager's login of the local user.
package com.facebook;

public final class AccessToken {
    private static volatile AccessToken current;

    private final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Never expires here, unlike the SDK, which checks the token's expiry date.
     */
    public boolean isExpired() {
        return false;
    }
}
