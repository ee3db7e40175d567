/*
 * Shared FacebookSdk.InitializeCallback from getInstance whose onInitialized does nothing but call
 * AppApplication.logFacebookInitialized; it holds no fields, so one instance serves every
 * registration.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.galvoza.plink.AppApplication;

public final class FacebookInitCallback implements FacebookSdk.InitializeCallback {
    private static final FacebookInitCallback instance = new FacebookInitCallback();

    private FacebookInitCallback() {
    }

    public static FacebookSdk.InitializeCallback getInstance() {
        return instance;
    }

    @Override
    public void onInitialized() {
        AppApplication.logFacebookInitialized();
    }
}
