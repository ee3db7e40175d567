// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (ad service, plain
// stand-in): initialization does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
