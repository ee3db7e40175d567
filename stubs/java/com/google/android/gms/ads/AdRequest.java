// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (ad service, plain
// stand-in).
package com.google.android.gms.ads;

import android.content.Context;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * Always false, unlike the SDK's check of the device.
     */
    public boolean isTestDevice(Context context) {
        return false;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
