/*
 * Covers the shop reached from home: the product list with each product's price and the share of
 * it the member's points cover, and ordering through the order sheet and its confirmation dialog.
 * It also covers the phone-number step for a member with no location, and the checks that can stop
 * an order. The qualifier gives a 1000dp-high screen, and rows are read by child index. fromHome
 * is shared with the order and point history tests.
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
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvoza.plink.ui.home.HomeActivity;
import com.galvoza.plink.ui.locker.LockerActivity;
import com.galvoza.plink.ui.order.detail.OrderDetailActivity;
import com.galvoza.plink.ui.product.ProductActivity;
import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import plink.server.PlinkServer;

/** Job 9: the shop, opened from home, and ordering a product with points. */
@Config(qualifiers = "h1000dp")
public class ShopTest extends AppTestSupport {

    /** Home for the signed-in member, once loaded, the view of that id tapped: the screen it opens. */
    static <T extends Activity> T fromHome(PlinkServer.Member member, int viewId, Class<T> type, AppTestSupport test) {
        // Signs in through the calling test, because signIn belongs to the instance while this
        // helper is static.
        test.signIn(member);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup().get();
        // The shop entry becomes visible only once home has loaded, so the entry about to be
        // tapped is ready.
        waitFor(() -> home.findViewById(R.id.product_item_record).isShown());
        home.findViewById(viewId).performClick();
        // Home may start other screens along the way; they are skipped until the intent of the
        // wanted type comes up.
        Intent next = shadowOf(home).getNextStartedActivity();
        while (!type.getName().equals(next.getComponent().getClassName())) next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private ProductActivity openShop(PlinkServer.Member member) {
        ProductActivity shop = fromHome(member, R.id.product_item_record, ProductActivity.class, this);
        // Seven children: the "Recargas" header, five products and the footer note.
        waitFor(() -> list(shop).getChildCount() == 7);
        return shop;
    }

    private static RecyclerView list(ProductActivity shop) {
        return shop.findViewById(R.id.recycler_product_list);
    }

    /** Taps the product row of that index (the header row comes first). */
    private static void tap(ProductActivity shop, int index) {
        // index + 1 skips the header, so index 0 is the first product.
        list(shop).getChildAt(index + 1).performClick();
    }

    private static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so only a showing dialog counts; null means no
        // dialog is open.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private long applies() {
        // Counts apply requests for any product id, so one count covers every tap.
        return server.requests().stream().filter(r -> r.matches("POST /products/\\d+/apply")).count();
    }

    @Test
    public void aMemberOrdersAProductWithPointsAndSeesTheOrderDetail() {
        PlinkServer.Member member = seedMember();
        // The network operator code set here is sent as the identity query of the product request.
        shadowOf(app().getSystemService(TelephonyManager.class)).setNetworkOperator("51010");
        ProductActivity shop = openShop(member);
        assertTrue(server.requests().contains("GET /products?identity=51010"));
        List<String> texts = visibleTexts(shop);
        // Each percentage is the member's points over the price, truncated and capped at 100. With
        // 1,225 points, 1,500 gives 81, 2,500 gives 49 and 5,000 gives 24, while 500 and 1,000
        // both give 100.
        assertEquals(Arrays.asList("Recargas", "Saldo 5.000", "500", "100%", "Saldo 10.000", "1000", "100%",
                "Datos 1 GB", "1500", "81%", "Saldo 25.000", "2500", "49%", "Paquete 3 GB + llamadas", "5000", "24%",
                "Los puntos se descuentan al hacer el pedido."), texts.subList(texts.indexOf("Recargas"), texts.size()));
        // Child 3 is the third product, "Datos 1 GB", counting from the header at child 0.
        assertEquals(81, ((ProgressBar) list(shop).getChildAt(3).findViewById(R.id.progress_product)).getProgress());

        tap(shop, 1);
        waitFor(() -> shop.findViewById(R.id.layout_product_order).isShown());
        assertTrue(server.requests().contains("GET /members/detail"));
        assertEquals("Número: +62 812-3456-7890", text(shop, R.id.text_order_phonenumber));
        // Index 1 is "Saldo 10.000" at 1,000 points, shown with a thousands separator.
        assertEquals("Saldo 10.000 por 1,000 puntos", text(shop, R.id.text_order_info));

        shop.findViewById(R.id.text_product_order_ok).performClick();
        // The sheet closes at once, before the order request returns.
        assertFalse(shop.findViewById(R.id.layout_product_order).isShown());
        waitFor(() -> dialog() != null);
        assertEquals("Tu pedido se ha enviado. ¿Ver el detalle?", message(dialog()));
        PlinkServer.Application order = server.applications(member).get(0);
        // The order carries the stored "081234567890" with its leading 0 replaced by 62.
        assertEquals("6281234567890", order.phoneNumber);
        assertEquals(2L, (long) order.product.productId);
        // 1,225 less the 1,000 paid leaves 225, and the newest point entry is the USED one.
        assertEquals(225, server.totalPoint(member));
        assertEquals("USED", server.points(member).get(0).pointType);

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(shop::isFinishing);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        assertEquals("Solicitud recibida", text(detail, R.id.text_application_detail_status));
        assertEquals("Saldo 10.000", text(detail, R.id.text_application_detail_productinfo_name));
        assertEquals(order.applicationNumber, text(detail, R.id.text_product_id));
        assertEquals("1000P", text(detail, R.id.text_product_point));
    }

    @Test
    public void aMemberWithoutALocationGivesThePhoneNumberFirstThenTheOrderIsConfirmed() {
        // No phone number and no location, with 800 points: enough for the first product at 500.
        PlinkServer.Member member = server.addMember("FB", "100000000000002", "Luis Gómez", "luis@example.org", null, null);
        server.addPoint(member, 800, "EARN", "BONUS", "Bono");
        TelephonyManager telephony = app().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setLine1Number("081234567891");
        // The SIM's number and country fill the step once the phone permission is granted.
        shadowOf(telephony).setSimCountryIso("id");
        ProductActivity shop = openShop(member);

        tap(shop, 0);
        waitFor(() -> dialog() != null);
        assertEquals("Para pedir, configura tu país y tu número de teléfono.", message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        PhoneNumberInputFragment input = (PhoneNumberInputFragment) shop.getSupportFragmentManager().findFragmentByTag("PHONENUMBER_INPUT");
        // The phone permission is missing: its explanation asks for it, and the SIM's number fills the step.
        DialogFragment permission = (DialogFragment) input.getChildFragmentManager().findFragmentByTag("phonenumber_permission");
        // The check in the permission explanation dialog sends the permission request.
        permission.getDialog().findViewById(R.id.text_permission_check).performClick();
        waitFor(() -> true);
        ShadowActivity.PermissionsRequest request = shadowOf(shop).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The grant is recorded and the result is delivered by hand, with the request's own code
        // and permissions.
        shop.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The SIM number "081234567891" appears without its leading 0.
        assertEquals("81234567891", ((TextView) input.getView().findViewById(R.id.edit_phonenumber)).getText().toString());
        input.getView().findViewById(R.id.text_save).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> shop.findViewById(R.id.layout_product_order).isShown());
        assertTrue(server.requests().contains("PUT /members"));
        // The location follows the SIM's country "id" and is stored as "ID".
        assertEquals("ID", member.location);
        assertEquals("81234567891", member.phoneNumber);
        assertEquals("Número: +62 812-3456-7891", text(shop, R.id.text_order_phonenumber));
        shop.findViewById(R.id.text_product_order_ok).performClick();
        waitFor(() -> !server.applications(member).isEmpty());
        // The saved "81234567891" is sent with the 62 prefix.
        assertEquals("6281234567891", server.applications(member).get(0).phoneNumber);
    }

    @Test
    public void theChecksRunInOrderPointsThenSimThenPhoneNumber() {
        PlinkServer.Member member = seedMember();
        ProductActivity shop = openShop(member);
        TelephonyManager telephony = app().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);

        // Index 3 costs 5,000, more than the member's 1,225. The not-enough-points layout appears
        // with no dialog even though the SIM is absent, so points are checked first.
        tap(shop, 3);
        waitFor(() -> shop.findViewById(R.id.layout_product_order_enough_point).isShown());
        assertNull(dialog());
        shop.findViewById(R.id.enough_point_locker_on).performClick();
        // The locker shortcut in that layout starts the locker screen.
        assertEquals(LockerActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> true);
        shop.findViewById(R.id.text_product_order_enough_point_close).performClick();
        assertFalse(shop.findViewById(R.id.layout_product_order_enough_point).isShown());

        tap(shop, 0);
        waitFor(() -> dialog() != null);
        // With enough points for index 0, the absent SIM now stops the order.
        assertEquals(app().getString(R.string.error_message_usim), message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> dialog() == null);

        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        // Clears the number directly on the server's member record.
        member.phoneNumber = null;
        tap(shop, 0);
        waitFor(() -> dialog() != null);
        // With the SIM ready but no number, the dialog still shows the usim message and the order
        // sheet stays closed.
        assertEquals(app().getString(R.string.error_message_usim), message(dialog()));
        assertFalse(shop.findViewById(R.id.layout_product_order).isShown());
        // None of the taps sent an apply request.
        assertEquals(0, applies());
    }
}
