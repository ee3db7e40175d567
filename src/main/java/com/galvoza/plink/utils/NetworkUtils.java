/*
 * Reduces the active network to three int codes: not connected, mobile, or any other connected
 * type.
 */
package com.galvoza.plink.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetworkUtils {

    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_OTHERS = 3;

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network, as when nothing is connected, falls to TYPE_NOT_CONNECTED; Wi-Fi,
        // Ethernet and every other non-mobile type give TYPE_OTHERS.
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.isConnected()) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return TYPE_MOBILE;
                } else {
                    return TYPE_OTHERS;
                }
            }
            return TYPE_NOT_CONNECTED;
        } else {
            return TYPE_NOT_CONNECTED;
        }
    }

    /**
     * Source-retained IntDef lets lint flag ints outside these three codes wherever the annotation
     * is applied.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_NOT_CONNECTED, TYPE_MOBILE, TYPE_OTHERS})
    public @interface NetworkStatus {}
}
