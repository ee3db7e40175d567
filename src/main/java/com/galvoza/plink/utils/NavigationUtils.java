/*
 * Builds an explicit Intent for each screen, sets task flags suited to that entry point, attaches
 * extras under string keys and starts it from the given context. The extra keys and the stop
 * action string form the contract with the receiving screens and the locker service, so renaming
 * one side alone breaks it. Starting and stopping the locker service both go through startService,
 * told apart only by the action.
 */
package com.galvoza.plink.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.galvoza.plink.model.application.Application;
import com.galvoza.plink.model.promotion.Promotion;
import com.galvoza.plink.ui.category.CategorySelectActivity;
import com.galvoza.plink.ui.guide.GuideHomeActivity;
import com.galvoza.plink.ui.home.HomeActivity;
import com.galvoza.plink.ui.locker.LockerActivity;
import com.galvoza.plink.ui.locker.service.LockerService;
import com.galvoza.plink.ui.my.MyActivity;
import com.galvoza.plink.ui.order.OrderListActivity;
import com.galvoza.plink.ui.order.detail.OrderDetailActivity;
import com.galvoza.plink.ui.point.record.PointRecordActivity;
import com.galvoza.plink.ui.product.ProductActivity;
import com.galvoza.plink.ui.setting.SettingActivity;
import com.galvoza.plink.ui.setting.SettingVideoPlayActivity;
import com.galvoza.plink.ui.splash.SplashActivity;
import com.galvoza.plink.ui.web.WebViewActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class NavigationUtils {

    /* ARCHITECTURE SERIES */

    public static void goSplashActivity(@NonNull Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TOP removes any activities above an existing splash in the task instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void goHomeActivity(@NonNull Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK discards the whole current task, so Home becomes its only
        // activity and Back leaves the app; NEW_TASK also lets a non-Activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void goHomeActivityByMemberCreate(@NonNull Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Same entry as goHomeActivity, plus a MEMBER_CREATE flag for the receiving screen.
        intent.putExtra("MEMBER_CREATE", true);
        context.startActivity(intent);
    }

    public static void goLockerActivity(@NonNull Context context, @NonNull ArrayList<Promotion> promotionList) {
        Intent intent = new Intent(context, LockerActivity.class);
        // NO_HISTORY drops the locker from the stack once the user leaves it, and NEW_TASK lets a
        // service context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Promotions travel as a parcelable list under PROMOTION_LIST, so Promotion must be
        // Parcelable.
        intent.putParcelableArrayListExtra("PROMOTION_LIST", promotionList);
        context.startActivity(intent);
    }

    public static void runLockerService(@NonNull Context context) {
        Intent lockerServiceIntent = new Intent(context, LockerService.class);
        // No action is set, which is what separates a start request from the stop request below.
        context.startService(lockerServiceIntent);
    }

    public static void stopLockerService(@NonNull Context context) {
        Intent lockerServiceIntent = new Intent(context, LockerService.class);
        // The service is not stopped directly: stopping depends on LockerService acting on this
        // action string when it arrives as a start command.
        lockerServiceIntent.setAction("com.galvoza.plink.ui.locker.service.action_stop");
        context.startService(lockerServiceIntent);
    }

    /* ---------------------------------------------------------------------- */

    /* SETTING PACKAGE SERIES */

    public static void goSettingActivity(@NonNull Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void goSettingVideoPlayActivity(@NonNull Context context) {
        Intent intent = new Intent(context, SettingVideoPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /* ---------------------------------------------------------------------- */

    /* POINT PACKAGE SERIES */

    public static void goPointRecordActivity(@NonNull Context context, int type) {
        Intent intent = new Intent(context, PointRecordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The type is passed as an int under POINT_LIST_SHOW_TYPE for the record screen to read.
        intent.putExtra("POINT_LIST_SHOW_TYPE", type);
        context.startActivity(intent);
    }

    /* ---------------------------------------------------------------------- */

    /* COMMON PACKAGE SERIES */

    public static void goWebViewActivity(@NonNull Context context,
                                         @NonNull String resource,
                                         @NonNull String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The address goes under URL and the header text under TITLE.
        intent.putExtra("URL", resource);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    public static void goBrowserActivity(@NonNull Context context, @NonNull String resource) {
        // Implicit ACTION_VIEW intent: startActivity throws ActivityNotFoundException if no app
        // can open the URI, which isIntentAvailable can check beforehand.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resource)));
    }

    /* ---------------------------------------------------------------------- */

    /* BRAND PACKAGE SERIES */

    public static void goCategorySelectActivity(@NonNull Context context, int select) {
        Intent intent = new Intent(context, CategorySelectActivity.class);
        // The selection index goes under CATEGORY_SELECT, and no CLEAR_TOP is set, unlike most
        // screens here.
        intent.putExtra("CATEGORY_SELECT", select);
        context.startActivity(intent);
    }

    /* ---------------------------------------------------------------------- */

    /* PRODUCT PACKAGE SERIES */

    public static void goProductActivity(@NonNull Context context, Long point) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A Long argument picks the Serializable putExtra overload, so a null point is stored as a
        // null extra instead of failing on unboxing.
        intent.putExtra("POINT", point);
        context.startActivity(intent);
    }

    /* ---------------------------------------------------------------------- */

    /* ORDER PACKAGE SERIES */

    public static void goOrderListActivity(Context context) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void goOrderDetailActivity(@NonNull Context context,
                                             @NotNull Application app) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The Application model is carried inside the Intent, so it must be Parcelable or
        // Serializable for this call to compile.
        intent.putExtra("APPLICATION", app);
        context.startActivity(intent);
    }

    /* ---------------------------------------------------------------------- */

    /* GUIDE PACKAGE SERIES */
    
    public static void goGuideHomeActivity(@NonNull Context context) {
        Intent intent = new Intent(context, GuideHomeActivity.class);
        // Starts the guide with no flags or extras; goMyActivity below works the same way.
        context.startActivity(intent);
    }

    /* ---------------------------------------------------------------------- */

    /* MY PACKAGE SERIES */

    public static void goMyActivity(@NonNull Context context) {
        Intent intent = new Intent(context, MyActivity.class);
        context.startActivity(intent);
    }

    /* ---------------------------------------------------------------------- */
}
