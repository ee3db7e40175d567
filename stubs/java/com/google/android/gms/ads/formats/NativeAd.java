// Stand-in for Google Mobile Ads' com.google.android.gms.ads.formats.NativeAd (ad service, plain
// stand-in): the base of the plain native ads.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
