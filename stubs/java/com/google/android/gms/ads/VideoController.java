// Stand-in for Google Mobile Ads' com.google.android.gms.ads.VideoController (ad service, plain
// stand-in): the plain ads have no video.
package com.google.android.gms.ads;

public final class VideoController {
}
