/*
 * Shows string resources as short toasts without needing an Activity, by using the
 * application-wide Context; resId must name a string resource or the lookup throws.
 */
package com.galvoza.plink.utils;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.galvoza.plink.AppApplication;

public class ToastUtils {

    /**
     * Shows a short toast through the application context; call it on the main thread.
     */
    public static void show(@StringRes int resId) {
        Toast.makeText(AppApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
