// Stand-in for Google Mobile Ads' com.google.android.gms.ads.formats.NativeAppInstallAd (ad
// service, plain stand-in): a plain app install ad with placeholder texts.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class NativeAppInstallAd extends NativeAd {
    public VideoController getVideoController() {
        return new VideoController();
    }

    public CharSequence getHeadline() {
        return "Sample app";
    }

    public CharSequence getBody() {
        return "A sample app ad.";
    }

    public CharSequence getCallToAction() {
        return "Install";
    }

    public CharSequence getPrice() {
        return "Free";
    }

    public CharSequence getStore() {
        return "Store";
    }

    public Double getStarRating() {
        return 4.0;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
