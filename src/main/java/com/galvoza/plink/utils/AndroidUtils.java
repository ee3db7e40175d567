/*
 * Static helpers read display metrics, soft keyboard state, fragments, system settings, device
 * identity and telephony data through Android system services, fetching the service anew on each
 * call. Only the device model is cached, in a static field filled on first use. The phone-number
 * lookups first check READ_PHONE_STATE and report through callbacks instead of returning, so
 * callers must handle the missing-permission path themselves.
 */
package com.galvoza.plink.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import hugo.weaving.DebugLog;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Android裝置的工具集
 */
public class AndroidUtils {

    // ---------- Cache ---------
    private static String deviceModel;


    // ---------- Functions ----------

    /**
     * 取得螢幕高度
     *
     * @param context 須由宿主提供，並不可為空
     * @return 螢幕高度
     */
    public static int getScreenHeight(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // heightPixels follows the current orientation, so this is the long side only in portrait.
        return metrics.heightPixels;
    }

    /**
     * 取得螢幕寬度
     *
     * @param context 須由宿主提供，並不可為空
     * @return 螢幕寬度
     */
    public static int getScreenWidth(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // When isViewRotationLandscape reports landscape, heightPixels is returned in place of
        // widthPixels.
        return isViewRotationLandscape(context) ? metrics.heightPixels : metrics.widthPixels;
    }

    /**
     * 是否為橫向畫面 <BR>
     * 橫向或直向
     *
     * @param context 須由宿主提供，並不可為空
     * @return <ul>
     * <li>true means the phone is landscape</li>
     * <li>false means the phone is in the vertical</li>
     * </ul>
     */
    public static boolean isViewRotationLandscape(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int rotation = wm.getDefaultDisplay().getRotation();
        // Tablets (xlarge screens) count rotations 0 and 180 as landscape, while other devices
        // count 90 and 270. For example, a phone at ROTATION_90 gives true, and a tablet at
        // ROTATION_0 also gives true.
        return isTablet(context) ?
                (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) :
                (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_180);
    }

    /**
     * 方法為取得裝置DPI
     */
    public static int getDensityDpi(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi;
    }

    /**
     * 方法為用以取得圖片高寬等尺寸
     */
    public static int getDimenToPixel(@NonNull Context context, @DimenRes int dimenId) {

        return context.getResources().getDimensionPixelSize(dimenId);
    }

    public static float getDpToPixel(@NonNull Context context, float dp) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Scales by densityDpi over the 160-dpi baseline: at 480 dpi, 10 dp gives 3 × 10 = 30 px.
        return metrics.densityDpi / 160.0f * dp;
    }

    public static float getPixelsToDp(@NonNull Context context, float px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Inverse of getDpToPixel: at 480 dpi, 30 px gives 10 dp.
        return px / (metrics.densityDpi / 160.0f);
    }

    // 顯示軟體鍵盤
    public static void showSoftKeyboard(Context c, View view) {
        InputMethodManager imm = (InputMethodManager) c.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    // 隱藏軟體鍵盤
    public static void hideSoftKeyboard(Context c) {
        // Only an Activity exposes a focused view. Other contexts, or an Activity with nothing
        // focused or no window token yet, leave the keyboard as it is.
        if (c instanceof Activity) {
            Activity a = (Activity) c;
            if (a.getCurrentFocus() != null && a.getCurrentFocus().getWindowToken() != null) {
                ((InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(a.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public static void hideSoftKeyboard(Context c, View v) {
        InputMethodManager inputMgr =
                (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the token of the given view's window, so v must be attached to a window for the
        // hide to take effect.
        inputMgr.hideSoftInputFromWindow(v.getWindowToken(), 0);

    }

    public static void toggleSoftKeyboard(Context c) {
        InputMethodManager imm = (InputMethodManager) c.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggling opens a hidden keyboard and closes a shown one.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Nullable
    public static List<Fragment> getVisibleFragments(FragmentManager fragmentManager) {
        // A null manager gives null rather than an empty list, matching @Nullable.
        if (fragmentManager == null) {
            return null;
        }
        List<Fragment> allFragments = fragmentManager.getFragments();
        // A null fragment list becomes empty, null entries are dropped, and only fragments whose
        // isVisible() is true remain; toList returns an immutable list.
        return FluentIterable.from(Optional.fromNullable(allFragments).or(Lists.<Fragment>newArrayList()))
                .filter(Predicates.notNull())
                .filter(new Predicate<Fragment>() {
                    @Override
                    public boolean apply(Fragment input) {
                        return isFragmentVisible(input);
                    }

                    private boolean isFragmentVisible(Fragment fragment) {
                        return fragment != null && fragment.isVisible();
                    }

                }).toList();
    }

    public static boolean isAccelerometerRotation(Context context) {
        if (context != null) {
            // ACCELEROMETER_ROTATION equals 1 when auto-rotate is on; a missing setting reads as
            // 0, which gives false.
            return android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        }

        return false;
    }

    /**
     * 取得statusBar高度
     *
     * @param context Context
     * @return 狀態欄高度(單位是像素)
     */
    public static int getStatusBarSize(Context context) {
        Resources res = context.getResources();
        // The platform dimen is looked up by name; getIdentifier returns 0 when it does not exist,
        // which yields 0 px here.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelOffset(resourceId);
        } else {
            return 0;
        }
    }

    /**
     * 判斷是否使用虛擬導覽按鍵
     *
     * @param context Context
     * @return true if soft, false hard
     */
    public static boolean hasSoftNavigationBar(Context context) {
        boolean isSoftNavigation = false;
        boolean hasSoftMenuKey = false;
        boolean hasSoftBackKey = false;
        boolean hasSoftHomeKey = false;

        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0)
            hasSoftMenuKey = context.getResources().getBoolean(id);

        hasSoftBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        hasSoftHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);

        // Any of three signs counts as software navigation: the platform config says the bar is
        // shown, there is no hardware back key, or there is no hardware home key. With the config
        // absent and both keys present, the result is false.
        if (hasSoftMenuKey || !hasSoftBackKey || !hasSoftHomeKey)
            isSoftNavigation = true;

        return isSoftNavigation;
    }

    /**
     * 取得navigationBar寬度
     *
     * @param context Context
     * @return 導覽列寬度(單位是像素)
     */
    public static int getNavigationBarWidth(Context context) {
        Resources res = context.getResources();
        // Same lookup as getStatusBarSize, falling back to 0 when the dimen is undefined.
        int resourceId = res.getIdentifier("navigation_bar_width", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelOffset(resourceId);
        } else {
            return 0;
        }
    }

    /**
     * 判斷是否有符合的 Activities, 可以開啟特定的 Intent
     *
     * @param context Context
     * @param intent  Intent
     * @return bool if there is an available activity to perform specified intent.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the same set an
        // implicit startActivity can reach, so true here means at least one such activity exists.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);

        return !(list == null || list.size() <= 0);
    }

    /**
     * @return String. e.g. Google Nexus 6
     */
    public static String getDeviceModel() {
        // Computed once per process and then served from the static cache; an empty result would
        // be recomputed on the next call.
        if (StringUtils.isEmpty(deviceModel)) {
            final String manufacturer = Build.MANUFACTURER; // e.g. Google
            final String model = Build.MODEL;               // e.g. Nexus 6
            // The prefix test is case-sensitive. With manufacturer "maker", model "maker M1" gives
            // "Maker M1" by capitalizing the model, and model "M1" also gives "Maker M1", by
            // prepending the manufacturer.
            if (model.startsWith(manufacturer)) {
                deviceModel = capitalizeFirst(model);
            } else {
                deviceModel = capitalizeFirst(manufacturer) + " " + model;
            }
        }

        return deviceModel;
    }

    /**
     * Check for tablet
     *
     * @return true if tablet, false otherwise (phone).
     */
    public static boolean isTablet(Context context) {
        // Only the xlarge size class counts, so a large screen is treated as a phone.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Capitalize the first character of the string
     *
     * @param str
     * @return
     */
    private static String capitalizeFirst(String str) {
        // Null or empty input returns an empty string rather than null.
        if (str == null || str.length() == 0) {
            return "";
        }
        final char firstChar = str.charAt(0);
        if (Character.isUpperCase(firstChar)) {
            return str;
        }

        // Only the first char changes, so "maker" becomes "Maker".
        return (Character.toUpperCase(firstChar) + str.substring(1));
    }

    @DebugLog
    public static void showBundleExtraLog(@Nullable Bundle bundle) {

        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // Logs every key with its value at info level; a null bundle logs nothing.
                Timber.i("Bundle extra key : " + key + " ::: value : " + bundle.get(key));
            }
        }
    }

    public static boolean isAccessibilityEnabled(@NonNull Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isAccessibilityEnabled = am.isEnabled();
        boolean isExploreByTouchEnabled = am.isTouchExplorationEnabled();
        // True only when accessibility is on and touch exploration is also on; other accessibility
        // services alone give false.
        return isAccessibilityEnabled && isExploreByTouchEnabled;
    }

    public static int getOrientation(@NonNull Context context) {
        // Returns a Configuration.ORIENTATION_* value, not a Surface rotation.
        return context.getResources().getConfiguration().orientation;
    }

    @DebugLog
    public static String getNetworkOperator(@NonNull Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return null;
        }
        String networkOperator = telephonyManager.getNetworkOperator();
        // matches() requires the whole string to be digits, so an empty or non-numeric operator
        // code gives null.
        if (!StringUtils.isEmpty(networkOperator) && networkOperator.matches("\\d+")) {
            return telephonyManager.getNetworkOperator();
        }
        return null;
    }

    @SuppressLint("HardwareIds")
    public static void getPhoneNumber(@NonNull Context context,
                                      @NonNull Action1<String> phoneNumber, @NonNull Action1<String[]> permissionLack) {

        // check permission
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {

            List<String> lackPermissions = Arrays.asList(
                    Manifest.permission.READ_PHONE_STATE);

            // Reports the single missing permission as an array and returns without calling
            // phoneNumber.
            permissionLack.call(lackPermissions.toArray(new String[lackPermissions.size()]));

            return;
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            // A missing telephony service or an empty line number is reported as "", never as
            // null.
            phoneNumber.call("");
            return;
        }

        String result;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            String number = telephonyManager.getLine1Number();
            if (StringUtils.isEmpty(number)) {
                phoneNumber.call("");
                return;
            }
            // The upper-cased SIM country ISO is the default region, so a number without a country
            // prefix is read as local to the SIM. The result is formatted as INTERNATIONAL.
            Phonenumber.PhoneNumber phone = phoneUtil.parse(number, telephonyManager.getSimCountryIso().toUpperCase());
            result = phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);

            phoneNumber.call(result);
        } catch (NumberParseException e) {
            Timber.e(e);
            String number = telephonyManager.getLine1Number();
            if (StringUtils.isEmpty(number)) {
                phoneNumber.call("");
                return;
            }
            // When parsing fails, the raw number is read again and formatted by the platform
            // instead.
            result = PhoneNumberUtils.formatNumber(number);
            phoneNumber.call(result);
        }
    }

    public static String getCountryCode(@NonNull Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "";
        }
        // Upper-cased so it can serve as a region code for PhoneNumberUtil.
        return telephonyManager.getSimCountryIso().toUpperCase();
    }

    @SuppressLint("HardwareIds")
    public static void getPhoneNumberByPhonenumber(@NonNull Context context,
                                                   @NonNull Action1<Phonenumber.PhoneNumber> phoneNumber, @NonNull Action1<String[]> permissionLack) {

        // check permission
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {

            List<String> lackPermissions = Arrays.asList(
                    Manifest.permission.READ_PHONE_STATE);

            permissionLack.call(lackPermissions.toArray(new String[lackPermissions.size()]));

            return;
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            // Unlike getPhoneNumber, the failure cases here pass null rather than "", and the
            // catch below turns any parse or lookup exception into null as well.
            phoneNumber.call(null);
            return;
        }

        Phonenumber.PhoneNumber result;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            String number = telephonyManager.getLine1Number();
            if (StringUtils.isEmpty(number)) {
                phoneNumber.call(null);
                return;
            }

            // The parsed number is passed on unformatted, so the caller decides how to display it.
            result = phoneUtil.parse(number, telephonyManager.getSimCountryIso().toUpperCase());
            phoneNumber.call(result);
        } catch (Exception e) {
            Timber.e(e);
            phoneNumber.call(null);
        }
    }

    public static boolean isUSIMDisabled(@NonNull Context context){
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // True when there is no telephony service or the SIM is absent; locked or unknown SIM
        // states count as not disabled.
        return telephonyManager != null ? telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT : true;
    }
}
