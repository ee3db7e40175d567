// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (ad service, plain
// stand-in).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
