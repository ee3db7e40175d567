/*
 * Drives the real API classes taken from the application's component against the per-test server,
 * reading results through their success and error callbacks or by blocking on the returned
 * observables. Both callbacks of each call write into one shared slot that await drains, so every
 * call must be awaited before the next one starts. The tests cover the token round trip, HTTP
 * errors turned into RetrofitException, the category save, paging of the point history and the
 * call adapter's refusal of non-observable types.
 */
package com.galvoza.plink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galvoza.plink.api.PointService;
import com.galvoza.plink.common.Foreground;
import com.galvoza.plink.model.PageItemResult;
import com.galvoza.plink.model.member.Member;
import com.galvoza.plink.model.point.Point;
import com.galvoza.plink.model.point.PointType;
import com.galvoza.plink.okhttp.RetrofitException;
import com.galvoza.plink.okhttp.RxErrorHandlingCallAdapterFactory;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.provider.MemberProvider;

import org.junit.Test;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import plink.server.PlinkServer;

/** The API layer as the app's Dagger graph builds it (providers, Retrofit, OkHttp interceptors) against the local server. */
public class ApiTest extends AppTestSupport {
    /**
     * Success values and Throwables land here alike; each test casts to the type it expects, so a
     * wrong outcome fails with a ClassCastException instead of an assertion.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    /**
     * Returns the first value set and resets the slot to null, so the next await waits for a new
     * callback instead of seeing the old result; it never returns null.
     */
    private Object await() {
        waitFor(() -> result.get() != null);
        return result.getAndSet(null);
    }

    @Test
    public void memberResponseTokenIsStoredAndSentOnLaterCalls() {
        MemberProvider members = component().getMembmerProvider();
        AuthPref authPref = component().getAuthPref();
        members.getMember("FB", "100000000000001", result::set, result::set);
        assertEquals("Ana Pérez", ((Member) await()).getName());
        // The stored token is looked up on the server, which shows that the token from the member
        // response was saved for this member.
        assertSame(seedMember(), server.memberOfToken(authPref.authToken().get()));

        // No token is passed here, so success shows that the app adds the stored one to the
        // request itself.
        members.postMemberCheck(result::set, result::set);
        assertEquals("ana@example.org", ((Member) await()).getEmail());
    }

    @Test
    public void httpErrorsReachCallbacksAsRetrofitExceptionWithTheirCodes() {
        MemberProvider members = component().getMembmerProvider();
        members.getMember("FB", "999", result::set, result::set);
        RetrofitException notFound = (RetrofitException) await();
        assertEquals(RetrofitException.Kind.HTTP, notFound.getKind());
        assertEquals(404, notFound.getResponseCode());
        // A failed lookup leaves no token stored, which is why the next call is refused with 401.
        assertEquals("", component().getAuthPref().authToken().get());

        members.postMemberCheck(result::set, result::set);
        RetrofitException unauthorized = (RetrofitException) await();
        assertEquals(RetrofitException.Kind.HTTP, unauthorized.getKind());
        assertEquals(401, unauthorized.getResponseCode());
    }

    @Test
    public void categorySaveSendsTheSelectedIds() {
        signIn(seedMember());
        component().getMembmerProvider().postMemberCategory(Arrays.asList(1L, 3L, 5L), result::set, result::set);
        assertTrue(await() instanceof ResponseBody);
        assertEquals(new TreeSet<>(Arrays.asList(1L, 3L, 5L)), server.selectedCategories(seedMember()));
    }

    @Test
    public void pointHistoryIsPagedByType() {
        PlinkServer.Member member = seedMember();
        // With the seed member's own 5 entries this makes 27, the total asserted below.
        for (int i = 0; i < 22; i++) server.addPoint(member, 5, "EARN", "ARTICLE", "Lectura " + i);
        signIn(member);
        PointService points = component().getPointService();

        // Pages start at 0: with 20 a page, page 1 holds entries 21 to 27, so 7 items over 2
        // pages; EARN page 1 with 6 items means 26 EARN entries, leaving the single USED one found
        // on page 0.
        PageItemResult<Point> all = points.getAllPointList(1, 20).toBlocking().single();
        assertEquals(7, all.getItems().size());
        assertEquals(Long.valueOf(27), all.getTotalItemCount());
        assertEquals(Long.valueOf(2), all.getTotalPageCount());
        assertEquals(6, points.getPointListByType(PointType.EARN, 1, 20).toBlocking().single().getItems().size());
        PageItemResult<Point> used = points.getPointListByType(PointType.USED, 0, 20).toBlocking().single();
        assertEquals(1, used.getItems().size());
        assertEquals(PointType.USED, used.getItems().get(0).getPointType());
        assertTrue(points.getPointListByType(PointType.USED, 1, 20).toBlocking().single().getItems().isEmpty());
    }

    @Test
    public void callAdapterLeavesATypeOtherThanObservableToTheNextFactory() {
        // A Retrofit call adapter factory declines a type by returning null so the next factory is
        // asked; String is not an Observable.
        assertNull(RxErrorHandlingCallAdapterFactory.create(app(), new Foreground(app()))
                .get(String.class, new Annotation[0], null));
    }
}
