/*
 * Covers the point history reached from home: the member's total, today's earnings, and three tabs
 * (all, earned, used) whose lists load 20 points per page as the user scrolls. Each tab is a pager
 * fragment looked up by the tag the pager adapter gives it. The helpers return null or -1 while a
 * page is not yet built, so wait conditions simply stay false. Requests are counted on the server
 * log to prove that the next page is fetched exactly once and that nothing is fetched past the
 * last page.
 */
package com.galvoza.plink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvoza.plink.ui.point.record.PointRecordActivity;

import org.junit.Test;

import plink.server.PlinkServer;

/** Job 11: the point history, opened from home, its total and three tabs paging 20 points at a time. */
public class PointRecordTest extends AppTestSupport {

    private static View page(PointRecordActivity activity, int position) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each page
        // it adds; the lookup gives null until that page exists.
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        return fragment == null ? null : fragment.getView();
    }

    private static RecyclerView list(PointRecordActivity activity, int position) {
        return page(activity, position).findViewById(R.id.recycler_point_list);
    }

    private static int rows(PointRecordActivity activity, int position) {
        View page = page(activity, position);
        // Returning -1 rather than 0 lets a wait on an empty tab tell a built but empty list apart
        // from a page not built yet.
        return page == null ? -1 : list(activity, position).getAdapter().getItemCount();
    }

    private long requests(String line) {
        return server.requests().stream().filter(line::equals).count();
    }

    /** Scrolls the tab's list to its end and lets a load that starts finish. */
    private static void scrollToEnd(PointRecordActivity activity, int position) {
        // The large offset reaches the end of any list here. The half-second wall-clock wait then
        // gives any page load that was triggered time to finish, since nothing on screen marks its
        // end.
        list(activity, position).scrollBy(0, 100000);
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void historyShowsTheTotalAndPagesThroughTheTabs() {
        PlinkServer.Member member = seedMember();
        // Twenty new 5-point earnings fill the first page, make today's earnings 100, and put the
        // newest one, "Lectura 19", on top.
        for (int i = 0; i < 20; i++) server.addPoint(member, 5, "EARN", "ARTICLE", "Lectura " + i);
        PointRecordActivity history = ShopTest.fromHome(member, R.id.point_all, PointRecordActivity.class, this);
        waitFor(() -> rows(history, 0) == 20 && "1,325".equals(text(history.getWindow().getDecorView(), R.id.text_current_point)));
        assertEquals("100", text(history.getWindow().getDecorView(), R.id.text_today_eanred));
        TabLayout tabs = history.findViewById(R.id.tab_layout);
        assertEquals("Todos Ganados Usados", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        assertTrue(server.requests().contains("GET /points/allPoint?page=0&size=20"));

        View first = list(history, 0).getChildAt(0);
        assertEquals("Lectura 19", text(first, R.id.text_point_description));
        assertEquals("+5p", text(first, R.id.text_point));
        assertEquals(R.drawable.point_list_icon_article,
                shadowOf(((ImageView) first.findViewById(R.id.image_point_icon)).getDrawable()).getCreatedFromResId());

        scrollToEnd(history, 0);
        // The 20 new rows plus the seeded member's 5 make 25 rows once the second page arrives.
        waitFor(() -> rows(history, 0) == 25);
        assertEquals(1, requests("GET /points/allPoint?page=1&size=20"));

        tabs.getTabAt(2).select();
        waitFor(() -> rows(history, 2) == 1);
        assertTrue(server.requests().contains("GET /points/USED?page=0&size=20"));
        View used = list(history, 2).getChildAt(0);
        assertEquals("-500p", text(used, R.id.text_point));
        assertEquals(ContextCompat.getColor(app(), R.color.reddish_orange), ((TextView) used.findViewById(R.id.text_point)).getCurrentTextColor());
        // The earned tab was built beside the selected used tab, so its first page is already
        // loaded without being selected.
        assertEquals(20, rows(history, 1));
        assertTrue(server.requests().contains("GET /points/EARN?page=0&size=20"));
    }

    @Test
    public void theLastPageStopsLoadingAndAnEmptyTabShowsTheEmptyLayout() {
        PlinkServer.Member member = server.addMember("FB", "100000000000003", "Eva Ruiz", "eva@example.org", "081234567892", "ID");
        for (int i = 0; i < 20; i++) server.addPoint(member, 10, "EARN", "AD", "Anuncio " + i);
        PointRecordActivity history = ShopTest.fromHome(member, R.id.point_earn, PointRecordActivity.class, this);
        // Opening from the earned entry selects tab 1; tab 2 has no used points and shows its
        // empty layout.
        waitFor(() -> rows(history, 1) == 20 && rows(history, 2) == 0 && page(history, 2).findViewById(R.id.layout_empty_list).getVisibility() == View.VISIBLE);
        assertEquals(1, ((TabLayout) history.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertFalse(page(history, 1).findViewById(R.id.layout_empty_list).isShown());

        scrollToEnd(history, 1);
        assertEquals(20, rows(history, 1));
        // The 20 rows fill exactly one page, yet no second page is requested.
        assertEquals(0, requests("GET /points/EARN?page=1&size=20"));
    }
}
