/*
 * Covers HomeActivity for the seed member and the server's data: the 1225 point total, the
 * suggested product row with its share of the price, two panels that close each other, shortcuts
 * to other screens, the home guide and the phone number bonus. Screen changes are read from
 * Robolectric's record of started intents through next, which skips the permission request; a
 * fresh install opens the guide first unless the registration overlay holds it back. One test
 * routes API calls through a local proxy to delay the total, and the permission tests grant or
 * deny READ_PHONE_STATE and set the SIM number before opening.
 */
package com.galvoza.plink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.widget.ViewFlipper;

import com.galvoza.plink.ui.guide.GuideHomeActivity;
import com.galvoza.plink.ui.home.HomeActivity;
import com.galvoza.plink.ui.locker.LockerActivity;
import com.galvoza.plink.ui.order.OrderListActivity;
import com.galvoza.plink.ui.point.record.PointRecordActivity;
import com.galvoza.plink.ui.product.ProductActivity;
import com.galvoza.plink.ui.setting.SettingActivity;
import com.galvoza.plink.ui.web.WebViewActivity;
import com.sun.net.httpserver.HttpServer;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import plink.server.PlinkServer;

/** Jobs 6 to 8: the home screen, its guide and the bonus points by phone number. */
public class HomeTest extends AppTestSupport {

    /**
     * Set by open; applyForAllBut uses it before open runs, which is why that test assigns it
     * first.
     */
    private PlinkServer.Member member;

    private HomeActivity open(Intent intent) {
        member = seedMember();
        signIn(member);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Home as SplashActivity opens it for a signed-in member, once the total and the product are shown. */
    private HomeActivity openLoaded() {
        HomeActivity activity = open(new Intent(app(), HomeActivity.class));
        // The total reads "0" until loaded, so waiting for another text and the product row means
        // both requests have been answered.
        waitFor(() -> shown(activity, R.id.product_item_record) && !"0".equals(text(activity, R.id.text_current_point)));
        return activity;
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    /** The next screen the activity started, skipping the system's permission request. */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An intent without a component is the implicit one the permission request starts, and the
        // recursion moves past it; returns null when nothing else was started.
        return intent != null && intent.getComponent() == null ? next(activity) : intent;
    }

    private static void assertOpens(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** The share of the named product's price a total covers, as the row shows it: truncated, at most 100. */
    private String share(String name, long total) {
        long price = server.products().stream().filter(p -> p.name.equals(name)).findFirst().get().point;
        // Float division followed by an int cast truncates toward zero, and the result is capped
        // at 100, matching the row's text.
        return Math.min(100, (int) ((float) total / price * 100)) + "%";
    }

    @Test
    public void homeShowsTheTotalAndASuggestedProductThatOpensTheShop() {
        HomeActivity activity = openLoaded();
        // A fresh install opens the home guide at once; taking its intent here also makes the shop
        // intent the next one read below.
        assertOpens(GuideHomeActivity.class, next(activity));

        assertEquals("1,225", text(activity, R.id.text_current_point));
        // The share is computed for whichever product was suggested, so the test does not depend
        // on which one that is.
        assertEquals(share(text(activity, R.id.text_product_title), 1225), text(activity, R.id.text_percent));
        assertFalse(shown(activity, R.id.layout_unknown_opertor));

        click(activity.findViewById(R.id.product_item_record));
        Intent shop = next(activity);
        assertOpens(ProductActivity.class, shop);
        // The shop receives the current total under the POINT extra.
        assertEquals(1225L, shop.getExtras().getLong("POINT"));
    }

    @Test
    public void panelsCloseEachOtherAndTheShortcutsOpenTheirScreens() {
        HomeActivity activity = openLoaded();
        // Drops the guide intent so each shortcut's intent is the next one read.
        next(activity);
        assertTrue(shown(activity, R.id.layout_home_record_detail));
        assertFalse(shown(activity, R.id.layout_home_stat_detail));
        click(activity.findViewById(R.id.layout_home_stat_title));
        assertTrue(shown(activity, R.id.layout_home_stat_detail));
        assertFalse(shown(activity, R.id.layout_home_record_detail));
        click(activity.findViewById(R.id.layout_home_record_title));
        assertTrue(shown(activity, R.id.layout_home_record_detail));
        assertFalse(shown(activity, R.id.layout_home_stat_detail));

        // Each shortcut passes its 1-based position as POINT_LIST_SHOW_TYPE: all 1, earn 2, use 3.
        int[] shortcuts = {R.id.point_all, R.id.point_earn, R.id.point_use};
        for (int i = 0; i < 3; i++) {
            click(activity.findViewById(shortcuts[i]));
            Intent history = next(activity);
            assertOpens(PointRecordActivity.class, history);
            assertEquals(i + 1, history.getIntExtra("POINT_LIST_SHOW_TYPE", 0));
        }
        click(activity.findViewById(R.id.layout_order_list));
        assertOpens(OrderListActivity.class, next(activity));
        click(activity.findViewById(R.id.image_setting));
        assertOpens(SettingActivity.class, next(activity));
    }

    /** Marks every product but the one named as applied for by the member. */
    private void applyForAllBut(String name) {
        // Applications go straight onto the server's member object, so they show on the next
        // request without an API call.
        for (PlinkServer.Product p : server.products()) {
            // A null name matches no product, so every product gets marked.
            if (p.name.equals(name)) continue;
            PlinkServer.Application a = new PlinkServer.Application();
            a.product = p;
            member.applications.add(a);
        }
    }

    @Test
    public void onlyAProductNotAppliedForIsSuggestedWithTheTruncatedShareElseTheUnknownOperatorRow() {
        member = seedMember();
        applyForAllBut("Datos 1 GB");
        HomeActivity activity = openLoaded();
        assertEquals("Datos 1 GB", text(activity, R.id.text_product_title));
        // 1225 / 1500 * 100 is 81.67, which truncates to 81 rather than rounding to 82.
        assertEquals("81%", text(activity, R.id.text_percent)); // 1225 of 1500
        next(activity); // the guide of a first start

        // The product left out before is now applied for as well, so none is left to suggest.
        applyForAllBut(null);
        HomeActivity none = open(new Intent(app(), HomeActivity.class));
        // With nothing to suggest, Home shows the unknown operator row in place of a product.
        waitFor(() -> shown(none, R.id.layout_unknown_opertor));
        assertFalse(shown(none, R.id.product_item_record));
        click(none.findViewById(R.id.layout_unknown_opertor));
        assertOpens(WebViewActivity.class, next(none));
    }

    @Test
    public void bigTotalsGetSeparatorsAndTheShareIsCappedAt100() {
        // Adds just the difference so the total lands exactly on 1,234,567, which exceeds the
        // suggested price and so caps the share.
        server.addPoint(seedMember(), 1234567 - 1225, "EARN", "ETC", "Bono");
        HomeActivity activity = openLoaded();
        assertEquals("1,234,567", text(activity, R.id.text_current_point));
        assertEquals("100%", text(activity, R.id.text_percent));
    }

    @Test
    public void theProductListArrivingBeforeTheTotalIsShownOnceTheTotalComes() throws Exception {
        // release lets the held total request through; productsServed opens once the product list
        // has been answered.
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch productsServed = new CountDownLatch(1);
        HttpServer proxy = holdingTotalProxy(release, productsServed);
        try {
            HomeActivity activity = open(new Intent(app(), HomeActivity.class));
            productsServed.await();
            // Half a second of pumping gives the app the chance to draw the row early; without a
            // total it must not.
            long until = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > until);
            assertFalse(shown(activity, R.id.product_item_record));
            release.countDown();
            waitFor(() -> shown(activity, R.id.product_item_record));
            assertEquals("1,225", text(activity, R.id.text_current_point));
            assertEquals(share(text(activity, R.id.text_product_title), 1225), text(activity, R.id.text_percent));
        } finally {
            // A second countDown does nothing if already released, but frees a still-held request
            // when the test failed early, so the proxy can stop.
            release.countDown();
            proxy.stop(0);
        }
    }

    /** Stands between the app and the server; holds GET /points/homeRecordPoints until released. */
    private HttpServer holdingTotalProxy(CountDownLatch release, CountDownLatch productsServed) throws Exception {
        // Port 0 takes any free port; the cached pool keeps one held request from blocking the
        // others.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.setExecutor(Executors.newCachedThreadPool());
        proxy.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            try {
                // Only the total request waits; everything else passes straight through.
                if (path.equals("/points/homeRecordPoints")) release.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + ex.getRequestURI()).openConnection();
            // Forwards the AUTH header so the server sees the member's token.
            c.setRequestProperty("AUTH", ex.getRequestHeaders().getFirst("AUTH"));
            byte[] body = c.getInputStream().readAllBytes();
            ex.getResponseHeaders().set("Content-Type", c.getContentType());
            ex.sendResponseHeaders(c.getResponseCode(), body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
            // Counted down only after the response was sent, so the product list is on its way
            // when the test resumes.
            if (path.equals("/products")) productsServed.countDown();
        });
        proxy.start();
        // Replaces the base URL startServer set; the test calls this before the screen opens so
        // its calls go through the proxy.
        System.setProperty("plink.api.url", "http://127.0.0.1:" + proxy.getAddress().getPort());
        return proxy;
    }

    @Test
    public void afterRegistrationTheOverlaysConfirmOpensTheGuideOnce() {
        HomeActivity activity = open(new Intent(app(), HomeActivity.class).putExtra("MEMBER_CREATE", true));
        // With MEMBER_CREATE the guide is held back until the overlay is confirmed.
        assertNull(next(activity));
        waitFor(() -> shown(activity, R.id.layout_new_account));

        click(activity.findViewById(R.id.text_confirm_click));
        assertFalse(shown(activity, R.id.layout_new_account));
        assertOpens(GuideHomeActivity.class, next(activity));
        // Confirming turns the guide flag off, so the guide opens only this once.
        assertFalse(component().getSettingPref().userGuideHomeEnable().get());

        // A later plain start reads the flag and opens no guide.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup().get();
        assertNull(next(again));
    }

    @Test
    public void theGuideFlipsPageByPageAndItsLastPageOpensTheLockScreen() {
        HomeActivity home = open(new Intent(app(), HomeActivity.class));
        GuideHomeActivity guide = Robolectric.buildActivity(GuideHomeActivity.class, next(home)).setup().get();
        ViewFlipper flipper = guide.findViewById(R.id.view_flipper_guide_home);
        // Each tap shows the next page without starting anything, for pages 1 up to the last.
        for (int page = 1; page < flipper.getChildCount(); page++) {
            click(flipper);
            assertEquals(page, flipper.getDisplayedChild());
            assertNull(next(guide));
        }
        // A tap on the last page finishes the guide and opens the lock screen.
        click(flipper);
        assertTrue(guide.isFinishing());
        Intent locker = next(guide);
        assertOpens(LockerActivity.class, locker);
        // isEmpty would throw on null, so the list is present, just without promotions.
        assertTrue(locker.getParcelableArrayListExtra("PROMOTION_LIST").isEmpty());
    }

    /** Home with the phone permission granted or not and the SIM's number, its overlay's check tapped. */
    private HomeActivity checkPermission(boolean granted, String number, int result) {
        if (granted) shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The SIM number and country are set before opening, so they are in place when the check
        // is tapped.
        TelephonyManager telephony = app().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setLine1Number(number);
        shadowOf(telephony).setSimCountryIso("id");
        HomeActivity activity = openLoaded();
        assertTrue(shown(activity, R.id.layout_permission_check));
        click(activity.findViewById(R.id.text_permission_check));
        assertFalse(shown(activity, R.id.layout_permission_check));
        // The result call below must use the same request code 1 the app asked with.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The system's answer to the request.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{result});
        return activity;
    }

    @Test
    public void theSimsNumberEarnsTheBonusTheTotalIsReloadedAndTheDialogOpensTheShop() {
        HomeActivity activity = checkPermission(true, "081234567890", PackageManager.PERMISSION_GRANTED);
        // 1225 plus the 500 bonus gives 1,725 once the total is reloaded.
        waitFor(() -> "1,725".equals(text(activity, R.id.text_current_point)));
        // The posted number differs from the SIM's raw text, its leading 0 replaced, so this pins
        // the exact form sent.
        assertTrue(server.requests().contains("POST /advance-reservations/phone/6281234567890"));
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The bonus message shows in two dialogs with the same text.
        assertEquals(2, dialogs.size());
        for (Dialog dialog : dialogs) assertEquals("Recibiste 500 puntos de bonificación", message(dialog));

        // The guide intent from the first start is read first, ahead of the shop.
        assertOpens(GuideHomeActivity.class, next(activity));
        // The later dialog is closed first, then the earlier one; after both positive buttons the
        // shop opens with the reloaded total.
        click(((AlertDialog) dialogs.get(1)).getButton(DialogInterface.BUTTON_POSITIVE));
        click(((AlertDialog) dialogs.get(0)).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent shop = next(activity);
        assertOpens(ProductActivity.class, shop);
        assertEquals(1725L, shop.getExtras().getLong("POINT"));
    }

    @Test
    public void aRewardedNumberNoNumberAndADeniedPermissionEachGetTheirAnswer() {
        checkPermission(true, "081234567890", PackageManager.PERMISSION_GRANTED);
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
        // Clears the recorded dialogs so the second attempt's dialogs are counted alone.
        ShadowDialog.reset();
        // Same number again on the same server, so it has already been rewarded.
        HomeActivity again = checkPermission(true, "081234567890", PackageManager.PERMISSION_GRANTED);
        waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Este número ya recibió su bonificación", message(ShadowDialog.getLatestDialog()));
        // No second bonus: the total stays at 1,725.
        assertEquals("1,725", text(again, R.id.text_current_point));

        // An empty SIM number gets the USIM error and, as the count below shows, sends no request.
        checkPermission(true, "", PackageManager.PERMISSION_GRANTED);
        assertEquals(app().getString(R.string.error_message_usim), message(ShadowDialog.getLatestDialog()));

        // Denies explicitly, since the grant from the earlier calls still stands in this
        // application.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        checkPermission(false, "081234567890", PackageManager.PERMISSION_DENIED);
        assertEquals(app().getString(R.string.error_message_permission), ShadowToast.getTextOfLatestToast());
        // Only the first two attempts posted; the empty number and the denial stopped before any
        // request.
        assertEquals(2, server.requests().stream().filter(r -> r.startsWith("POST /advance")).count());
    }
}
