// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (sign-in service, plain stand-in):
// initialization only reports back.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context, InitializeCallback callback) {
        if (callback != null) callback.onInitialized();
    }

    public interface InitializeCallback {
        void onInitialized();
    }
}
