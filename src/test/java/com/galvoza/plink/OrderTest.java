/*
 * Covers the order list reached from home, each order's detail screen, and the contact page the
 * detail opens as an embedded web view. Orders are seeded straight onto the member record before
 * the list loads. The tests then check each row's title, icon, label and label colour, the detail
 * texts for each status, and the empty state. The member field must be set before order() is
 * called, because each seeded order is added to that member's applications.
 */
package com.galvoza.plink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvoza.plink.ui.order.OrderListActivity;
import com.galvoza.plink.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import plink.server.PlinkServer;

/** Job 10: the order list, opened from home, an order's detail and its contact-us page. */
public class OrderTest extends AppTestSupport {

    /**
     * Set by each test before seeding; order() and openOrders() both read it.
     */
    private PlinkServer.Member member;

    /** Seeds an order of the member for the product of that index. */
    private void order(long id, int product, String status, String reason) {
        PlinkServer.Application a = new PlinkServer.Application();
        a.applicationId = id;
        // The application number is "A-000" followed by the id, so id 3 gives "A-0003", as the
        // detail check below expects.
        a.applicationNumber = "A-000" + id;
        a.applicationDts = "1496275200000";
        a.applicationStatus = status;
        a.reason = reason;
        // product is an index into server.products(): 0 is "Saldo 5.000", 1 is "Saldo 10.000", 2
        // is "Datos 1 GB" and 3 is "Saldo 25.000", as the row titles below show.
        a.product = server.products().get(product);
        member.applications.add(a);
    }

    private OrderListActivity openOrders() {
        OrderListActivity orders = ShopTest.fromHome(member, R.id.layout_order_list, OrderListActivity.class, this);
        // Returns once the list request has reached the server; rows may still be binding, so
        // callers wait on the child count.
        waitFor(() -> server.requests().contains("GET /applications"));
        return orders;
    }

    private static int drawable(View view, int id) {
        // Robolectric's drawable shadow records the resource id the drawable was created from, so
        // icons are compared by resource id rather than by pixels.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void assertRow(View row, String title, int icon, String label, int color) {
        assertEquals(title, text(row, R.id.text_order_title));
        assertEquals(icon, drawable(row, R.id.image_order_icon));
        assertEquals(label, text(row, R.id.text_order_process));
        // The label colour is compared as a color int, so the expected colour resource is resolved
        // through the app context first.
        assertEquals(ContextCompat.getColor(app(), color), ((TextView) row.findViewById(R.id.text_order_process)).getCurrentTextColor());
    }

    private OrderDetailActivity detail(Activity from) {
        // The detail is built from the intent the list itself started, so this must follow a row
        // click.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    @Test
    public void ordersAreListedWithTheirStatusAndAFailedOneOffersTheContactPage() {
        member = seedMember();
        order(1, 0, "SUCCEED", null);
        order(2, 1, "REJECTED", null);
        order(3, 2, "FAILED", "Número no válido");
        order(4, 3, "APPLY", null);
        OrderListActivity orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.recycler_order_list);
        waitFor(() -> list.getChildCount() == 4);
        assertFalse(orders.findViewById(R.id.text_empty_list).isShown());
        // Rows come in the reverse of seeding order: order 4 (APPLY, product 3) is first and order
        // 1 (SUCCEED, product 0) is last. FAILED and REJECTED share a colour but have their own
        // icons and labels.
        assertRow(list.getChildAt(0), "Saldo 25.000", R.drawable.icon_apply, "Solicitado", R.color.c_44cd81);
        assertRow(list.getChildAt(1), "Datos 1 GB", R.drawable.icon_failed, "Fallido", R.color.reddish_orange);
        assertRow(list.getChildAt(2), "Saldo 10.000", R.drawable.icon_rejected, "Rechazado", R.color.reddish_orange);
        assertRow(list.getChildAt(3), "Saldo 5.000", R.drawable.icon_success, "Completado", R.color.c_54c6e8);

        list.getChildAt(1).performClick();
        OrderDetailActivity detail = detail(orders);
        assertEquals("La solicitud ha fallado", text(detail.getWindow().getDecorView(), R.id.text_application_detail_status));
        // A failed order that has a reason shows that reason as its status message.
        assertEquals("Número no válido", text(detail.getWindow().getDecorView(), R.id.text_application_status_message));
        assertEquals("Datos 1 GB", text(detail.getWindow().getDecorView(), R.id.text_application_detail_productinfo_name));
        assertEquals("A-0003", text(detail.getWindow().getDecorView(), R.id.text_product_id));
        View contact = detail.findViewById(R.id.text_contact_us);
        assertTrue(contact.isShown());

        contact.performClick();
        // The contact page is a web view added into the detail's container, so the test waits for
        // the view to exist before reading its last loaded URL.
        waitFor(() -> detail.findViewById(R.id.webview) != null);
        WebView web = detail.findViewById(R.id.order_detail_container).findViewById(R.id.webview);
        assertEquals("https://forms.example/contact-us", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void eachStatusGetsItsDetailWithTheFallbackTextAndContactOnlyWhenItFailed() {
        member = seedMember();
        order(1, 0, "SUCCEED", null);
        order(2, 1, "REJECTED", null);
        order(3, 2, "APPLY", null);
        OrderListActivity orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.recycler_order_list);
        waitFor(() -> list.getChildCount() == 3);
        // The rows are APPLY, REJECTED and SUCCEED, in that order. REJECTED has no reason, so its
        // message falls back to the same text as its status title.
        String[][] expected = {
                {"Solicitud recibida", "Tu solicitud se está procesando."},
                {"La solicitud ha fallado", "La solicitud ha fallado"},
                {"Recarga completada", "Tu recarga se ha completado."}};
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).performClick();
            View detail = detail(orders).getWindow().getDecorView();
            assertEquals(expected[i][0], text(detail, R.id.text_application_detail_status));
            assertEquals(expected[i][1], text(detail, R.id.text_application_status_message));
            // i == 1 is the REJECTED row, the only one expected to show the contact link.
            assertEquals(i == 1, detail.findViewById(R.id.text_contact_us).isShown());
        }
    }

    @Test
    public void noOrdersShowTheEmptyText() {
        member = seedMember();
        OrderListActivity orders = openOrders();
        waitFor(() -> orders.findViewById(R.id.text_empty_list).isShown());
        // With no orders the list itself is hidden, not just left empty.
        assertFalse(orders.findViewById(R.id.recycler_order_list).isShown());
    }
}
