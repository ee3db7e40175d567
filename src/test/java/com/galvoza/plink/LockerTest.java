/*
 * Robolectric tests drive the lock-screen feature end to end against a fake PlinkServer. They
 * cover LockerService starting and stopping, promotion requests on screen-off, the new and history
 * article crawls, the LockerActivity pages and buttons, reading an article or promotion in
 * WebViewActivity for points, and the ad fragments. Helpers at the bottom fall into three groups:
 * entering through the app's own navigation, reading views and the local store, and acting as the
 * user or the system. They share Robolectric's queues of started services and activities, and each
 * read consumes entries, so the order of helper calls matters. Tests that swap the Rx computation
 * scheduler rely on resetHooks to undo it.
 */
package com.galvoza.plink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.galvoza.plink.model.admob.AdMobModel;
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.model.category.EnableStatus;
import com.galvoza.plink.model.locker.LockerItem;
import com.galvoza.plink.model.promotion.Promotion;
import com.galvoza.plink.service.ArticleCrawlerIntentService;
import com.galvoza.plink.service.NewArticleCrawlerIntentService;
import com.galvoza.plink.service.PromotionRequestService;
import com.galvoza.plink.ui.home.HomeActivity;
import com.galvoza.plink.ui.locker.LockerActivity;
import com.galvoza.plink.ui.locker.ad.AdNativeFragment;
import com.galvoza.plink.ui.locker.ad.ironsource.AdIronSourceFragment;
import com.galvoza.plink.ui.locker.item.LockerItemFragment;
import com.galvoza.plink.ui.locker.service.LockerService;
import com.galvoza.plink.ui.point.record.PointRecordActivity;
import com.galvoza.plink.ui.setting.SettingActivity;
import com.galvoza.plink.ui.web.WebViewActivity;
import com.galvoza.plink.ui.widget.verticalviewpager.VerticalViewPager;
import com.galvoza.plink.utils.NavigationUtils;
import com.google.common.collect.Lists;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;


import plink.server.PlinkServer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Jobs 15-17: the lock-screen service, the lock screen, reading to earn, and the ad parts. */
public class LockerTest extends AppTestSupport {
    /**
     * Text of the latest toast after a read that earns points; a repeat read must leave no toast
     * at all.
     */
    private static final String TOAST = "¡Has ganado puntos!";
    /**
     * A number is formatted in to give the four article titles the lock-screen test expects.
     */
    private static final String PHONE = "Un teléfono con batería de una semana (%d)";

    /**
     * Runs after every test because several tests replace the computation scheduler with a
     * TestScheduler; a leftover one would keep later tests' timers from ever firing.
     */
    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void serviceFetchesPromotionsShowsLockerCrawlsArticlesAndStops() {
        PlinkServer.Member member = seedMember();
        signIn(member);
        // An earlier crawl stored article 12; the crawls add the newer and the older ones of the feed.
        component().getRealmArticleProvider().saveArticles(Collections.singletonList(
                Article.builder().articleId(12L).title("x").readYn(EnableStatus.N).build()));
        // Service timers on the computation scheduler now fire only when this test triggers or
        // advances the scheduler.
        TestScheduler timers = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(s -> timers);
        // runLockerService queues a start intent, and the controller below is built from that same
        // queued intent, so the service sees exactly what the app sent.
        NavigationUtils.runLockerService(app());
        ServiceController<LockerService> service =
                Robolectric.buildService(LockerService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        idle();
        // Runs the actions due at time zero, which start the first new-article and history crawls.
        timers.triggerActions();
        // startedServices drains the queue, so both crawls are looked up in this one list.
        List<Intent> started = startedServices();
        crawl(started, NewArticleCrawlerIntentService.class);
        crawl(started, ArticleCrawlerIntentService.class);
        // The ids come back newest first: the new crawl and the history crawl together surround
        // the 12 stored before the service started.
        assertEquals(Arrays.asList(28L, 26L, 25L, 20L, 18L, 17L, 12L, 10L, 9L, 4L, 2L, 1L), storedArticleIds());
        // Ten minutes on, the timer starts another history crawl; once it runs, the
        // historyArticleCrawlingRun setting reads false.
        timers.advanceTimeBy(600, TimeUnit.SECONDS);
        crawl(startedServices(), ArticleCrawlerIntentService.class);
        assertFalse(component().getSettingPref().historyArticleCrawlingRun().get());
        // With that flag false, the next tick starts only the new-article crawler.
        timers.advanceTimeBy(600, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(NewArticleCrawlerIntentService.class.getName()), names(startedServices()));

        // lockerPromotions sends a screen-on on every poll and the request service works off the
        // main thread, so the result is polled.
        requestPromotions();
        waitFor(() -> lockerPromotions().size() == 3);
        assertEquals(Arrays.asList("Doble de datos este fin de semana", "Recarga y gana puntos extra", "Nueva tienda de premios"),
                lockerPromotions());

        // Stopping is delivered as a second start command (startId 2) to the same service, which
        // must then stop itself.
        NavigationUtils.stopLockerService(app());
        service.withIntent(shadowOf(app()).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // After destroy, a screen-on must open no lock screen and start no service.
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(names(startedServices()).isEmpty());
    }

    @Test
    public void lockScreenShowsClockTotalPagesArrowsGuideAndButtons() {
        LockerActivity locker = showLocker();
        ViewFlipper guide = locker.getSupportFragmentManager().findFragmentByTag("GUIDE_LOCKER").getView()
                .findViewById(R.id.view_flipper_guide_locker);
        // The guide has five pages; each click must show the next one, and the click on the last
        // removes the guide fragment.
        for (int page = 0; page < 5; page++) {
            assertEquals(page, guide.getDisplayedChild());
            click(guide);
        }
        assertNull(locker.getSupportFragmentManager().findFragmentByTag("GUIDE_LOCKER"));

        // The balance is shown with a grouping separator, e.g. 1225 as "1,225".
        waitFor(() -> text(locker, R.id.text_locker_current_point).equals("1,225"));
        waitFor(() -> !text(locker, R.id.text_locker_curent_time).isEmpty());
        assertTrue(text(locker, R.id.text_locker_curent_time).matches("\\d\\d:\\d\\d"));
        assertTrue(text(locker, R.id.text_locker_current_day_of_month).matches("\\d\\d/\\d\\d"));
        assertFalse(text(locker, R.id.text_locker_current_day_of_week).isEmpty());

        // Keyed by one text unique to each page. The last element is the point shown while the
        // drag bar is held; the rest must appear among the page's texts. Articles list their
        // category, source and point, promotions only a point, and ad offers a description, the
        // install label and "0".
        Map<String, List<String>> expected = new HashMap<>();
        expected.put(String.format(PHONE, 4), Arrays.asList("Tecnología", "Red y Código", "5"));
        expected.put(String.format(PHONE, 12), Arrays.asList("Tecnología", "Mundo Deportivo", "10"));
        expected.put(String.format(PHONE, 20), Arrays.asList("Tecnología", "Vida Diaria", "5"));
        expected.put(String.format(PHONE, 28), Arrays.asList("Tecnología", "Pantalla Hoy", "5"));
        expected.put("Doble de datos este fin de semana", Collections.singletonList("20"));
        expected.put("Recarga y gana puntos extra", Collections.singletonList("10"));
        expected.put("Nueva tienda de premios", Collections.singletonList("15"));
        expected.put("Puzzle de colores", Arrays.asList("Une los colores y gana.", "Instalar", "0"));
        expected.put("Carreras rápidas", Arrays.asList("Corre contra tus amigos.", "Instalar", "0"));
        expected.put("Notas simples", Arrays.asList("Tus notas siempre a mano.", "Instalar", "0"));
        VerticalViewPager pager = locker.findViewById(R.id.vertical_viewpager);
        // Ten pages: four articles, three promotions and three ad offers.
        assertEquals(10, pager.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            pager.setCurrentItem(i, false);
            idle();
            // The up arrow shows on every page but the first, and the down arrow on every page but
            // the last.
            assertEquals(i > 0, locker.findViewById(R.id.image_up_arrow).getVisibility() == View.VISIBLE);
            assertEquals(i < 9, locker.findViewById(R.id.image_down_arrow).getVisibility() == View.VISIBLE);
            View page = currentPage(pager);
            // Pages differ in which image they load, so any one of the three counts as loaded.
            waitFor(() -> hasImage(page, R.id.image_article_bg_half) || hasImage(page, R.id.image_promotion_bg_half)
                    || hasImage(page, R.id.image_banner));
            List<String> texts = texts(page);
            List<String> item = null;
            // The first text that is a key picks this page's entry. Removing it means each entry
            // matches only one page; a page with no key leaves item null and fails the test below.
            for (String t : texts) if (item == null) item = expected.remove(t);
            // Holding the drag bar shows the current page's point, and releasing it hides the
            // point again.
            touch(locker, MotionEvent.ACTION_DOWN, 0.5f);
            assertTrue(locker.findViewById(R.id.text_point).isShown());
            assertEquals(item.get(item.size() - 1), text(locker, R.id.text_point));
            touch(locker, MotionEvent.ACTION_UP, 0.5f);
            assertFalse(locker.findViewById(R.id.text_point).isShown());
            assertTrue(texts.containsAll(item.subList(0, item.size() - 1)));
        }
        // Every entry was taken, so the ten pages are ten different items.
        assertTrue(expected.isEmpty());
        // The pager reads a vertical swipe as a horizontal one and hands the event on as it came.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 300f, 0);
        pager.onInterceptTouchEvent(down);
        assertEquals(100f, down.getX(), 0.01f);
        assertEquals(300f, down.getY(), 0.01f);

        click(locker.findViewById(R.id.image_setting));
        startedActivity(SettingActivity.class);
        click(locker.findViewById(R.id.image_point));
        startedActivity(HomeActivity.class);
        click(locker.findViewById(R.id.layout_locker_current_point));
        // getIntExtra defaults to 0, so a missing extra also fails this check.
        assertEquals(1, startedActivity(PointRecordActivity.class).getIntExtra("POINT_LIST_SHOW_TYPE", 0));
        // Dragging to the right end unlocks: the activity finishes and starts nothing.
        drag(locker, 1f);
        assertTrue(locker.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void draggedArticleOpensAndReadingItEarnsPointsOnce() {
        PlinkServer.Member member = seedMember();
        LockerActivity locker = showLocker();
        VerticalViewPager pager = locker.findViewById(R.id.vertical_viewpager);
        // Steps through the pages until one shows the category text of an article.
        while (!texts(currentPage(pager)).contains("Tecnología")) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            idle();
        }
        // Dragging to the left end opens the current article.
        drag(locker, 0f);
        assertTrue(locker.isFinishing());
        Intent open = startedActivity(WebViewActivity.class);
        // The ARTICLE extra supplies the URL, id and point the checks below compare against.
        Article article = open.getParcelableExtra("ARTICLE");
        WebView web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get().findViewById(R.id.webview);
        idle();
        assertEquals(article.getTargetUrl(), shadowOf(web).getLastLoadedUrl());
        // The request line the fake server records for marking this article read.
        String put = "PUT /articles/read/" + article.getArticleId();

        // Only reaching 100 counts as read; the earlier values must not trigger a request on their
        // own.
        load(web, 80, 90, 100);
        waitFor(() -> TOAST.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singleton(article.getArticleId()), server.readArticles(member));
        assertEquals(1225 + article.getPoint(), server.totalPoint(member));
        // For example, a 5-point article makes the balance 1230, shown as "1,230".
        String total = String.format("%,d", 1225 + article.getPoint());
        waitFor(() -> text(locker, R.id.text_locker_current_point).equals(total));
        // The local Realm copy is marked read as well as the server's record.
        assertEquals(EnableStatus.Y, storedArticle(article.getArticleId()).getReadYn());
        // Reaching 100 again, even after the one-second debounce has passed, must not send a
        // second PUT.
        load(web, 100);
        pause(1500);
        assertEquals(1, Collections.frequency(server.requests(), put));
    }

    @Test
    public void promotionEarnsOnFirstReadOnly() {
        PlinkServer.Member member = seedMember();
        String title = "Recarga y gana puntos extra";
        WebView web = openPromotion(title);
        load(web, 10, 100);
        waitFor(() -> TOAST.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singleton(2L), server.readPromotions(member));
        // 1235 is the 1225 balance plus the 10 points this promotion shows on the lock screen.
        assertEquals(1235, server.totalPoint(member));

        // Cleared so that the absence of any toast after the second read can be checked.
        ShadowToast.reset();
        web = openPromotion(title);
        load(web, 10, 100);
        pause(1500);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, Collections.frequency(server.requests(), "PUT /promotions/read/2"));
        assertEquals(1235, server.totalPoint(member));
    }

    @Test
    public void serviceStopsWhenLockScreenIsOffAndRestartsItselfOnlyForASignedInMember() {
        signIn(seedMember());
        ServiceController<LockerService> service = startService();
        service.destroy();
        // Exactly one restart; startedServices drained the queue, so the checks that follow see
        // only newer starts.
        assertEquals(1, Collections.frequency(names(startedServices()), LockerService.class.getName()));

        component().getAuthPref().clear();
        startService().destroy();
        assertFalse(names(startedServices()).contains(LockerService.class.getName()));

        signIn(seedMember());
        // With the lock screen disabled, the service stops itself as soon as it starts and asks
        // for no restart.
        component().getSettingPref().lockScreenEnable().put(false);
        service = startService();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertFalse(names(startedServices()).contains(LockerService.class.getName()));
    }

    @Test
    public void failedRequestsStoreNothingAndKeepTheLastPromotionsAndTheHistoryCrawl() {
        PlinkServer.Member member = seedMember();
        signIn(member);
        // This scheduler is never advanced, so the service's timers start no crawls of their own;
        // the crawls below run directly.
        RxJavaHooks.setOnComputationScheduler(s -> new TestScheduler());
        startService();
        requestPromotions();
        waitFor(() -> lockerPromotions().size() == 3);
        // Revoked tokens make every later request fail.
        server.revokeTokens(member);
        requestPromotions();
        // Waits for the second request to reach the server; the pause gives its failure time to be
        // handled.
        waitFor(() -> Collections.frequency(server.requests(), "GET /promotions") == 2);
        pause(300);
        // The failed request leaves the last three promotions in place.
        assertEquals(3, lockerPromotions().size());

        crawl(ArticleCrawlerIntentService.class);
        crawl(NewArticleCrawlerIntentService.class);
        // Failed crawls store nothing and leave the history-crawl flag set.
        assertTrue(component().getSettingPref().historyArticleCrawlingRun().get());
        assertTrue(storedArticleIds().isEmpty());
    }

    @Test
    public void adPartsShowIronSourceItemsAndANativeAd() {
        signIn(seedMember());
        // Three IronSource offers come back as LockerItems; the first is shown as a locker item
        // and the second through its own fragment.
        List<LockerItem> ads = component().getAdProvider().getIronSourceADListToLockerItemObservable().toBlocking().first();
        assertEquals(3, ads.size());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        View offer = show(host, LockerItemFragment.newInstance(ads.get(0)));
        assertEquals(Arrays.asList("Puzzle de colores", "Une los colores y gana.", "Instalar"), texts(offer));
        // The delta of 0 means the rating must be exactly 4.5.
        assertEquals(4.5f, ((RatingBar) offer.findViewById(R.id.rating_star)).getRating(), 0f);
        waitFor(() -> hasImage(offer, R.id.image_icon) && hasImage(offer, R.id.image_banner));

        View ironSource = show(host, AdIronSourceFragment.newInstance(ads.get(1).getIronSourceAdItem()));
        assertEquals(Arrays.asList("Carreras rápidas", "Corre contra tus amigos.", "Instalar"), texts(ironSource));
        waitFor(() -> hasImage(ironSource, R.id.image_icon) && hasImage(ironSource, R.id.image_banner));

        AdMobModel adMob = new AdMobModel("ca-app-pub-0000000000000000/0000000000");
        View admob = show(host, AdNativeFragment.newInstance(adMob));
        idle();
        // Text order follows the depth-first walk in texts, not layout position.
        assertEquals(Arrays.asList("Sample app", "A sample app ad.", "Free", "Store", "Install"), texts(admob));
        // An ad that comes after its fragment left is dropped.
        Fragment left = AdNativeFragment.newInstance(adMob);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, left).commitNow();
        // Removed before the looper runs, so the ad's result can only arrive after the fragment
        // has left.
        host.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        idle();
        assertNull(left.getView());
    }

    // ---- the app's own ways in

    /** The lock screen as the service opens it, over the articles of category 4 the crawler stored. */
    private LockerActivity showLocker() {
        PlinkServer.Member member = seedMember();
        signIn(member);
        // Only category 4 is selected, so the crawl stores only that category's articles.
        server.selectCategories(member, Collections.singletonList(4L));
        crawl(NewArticleCrawlerIntentService.class);
        // The promotions are fetched directly and handed over the same way the service opens the
        // lock screen.
        List<Promotion> promotions = component().getPromotionService().getPromotionList().toBlocking().first();
        NavigationUtils.goLockerActivity(app(), Lists.newArrayList(promotions));
        // Built from the intent goLockerActivity queued.
        LockerActivity locker = Robolectric.buildActivity(LockerActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        VerticalViewPager pager = locker.findViewById(R.id.vertical_viewpager);
        // The adapter is set after setup, once the data arrives.
        waitFor(() -> pager.getAdapter() != null);
        return locker;
    }

    /** Opens the promotion's page from the lock screen's point-unlock button. */
    private WebView openPromotion(String title) {
        LockerActivity locker = showLocker();
        VerticalViewPager pager = locker.findViewById(R.id.vertical_viewpager);
        while (!texts(currentPage(pager)).contains(title)) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            idle();
        }
        // On a promotion page, the point-unlock button opens the promotion in WebViewActivity.
        click(locker.findViewById(R.id.image_point_unlock));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, startedActivity(WebViewActivity.class)).setup().get();
        idle();
        return page.findViewById(R.id.webview);
    }

    /** Turns the screen off; the PromotionRequestService it starts runs as the system runs it, on its worker thread. */
    private static void requestPromotions() {
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        Intent request = null;
        // Keeps the last matching intent if the screen-off started more than one.
        for (Intent i : startedServices()) if (i.getComponent().getClassName().equals(PromotionRequestService.class.getName())) request = i;
        // The request finishes off the main thread, so callers poll for its effects.
        Robolectric.buildIntentService(PromotionRequestService.class, request).create().startCommand(0, 1);
    }

    /** The promotions the lock screen gets on the next screen-on. */
    private static List<String> lockerPromotions() {
        // Each call consumes one started activity, and startedActivity checks it is the lock
        // screen.
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        List<String> titles = new ArrayList<>();
        for (Promotion p : startedActivity(LockerActivity.class).<Promotion>getParcelableArrayListExtra("PROMOTION_LIST")) {
            titles.add(p.getTitle());
        }
        return titles;
    }

    private static ServiceController<LockerService> startService() {
        // A fresh intent with startId 1, not the one the app queued.
        return Robolectric.buildService(LockerService.class, new Intent(app(), LockerService.class)).create().startCommand(0, 1);
    }

    private static void crawl(Class<? extends android.app.IntentService> type) {
        // Used where a crawl is run directly, without needing the service to have started it.
        crawl(Collections.singletonList(new Intent(app(), type)), type);
    }

    /**
     * Runs the first matching intent synchronously through handleIntent and ignores the others;
     * fails if none of the intents started the crawler.
     */
    private static void crawl(List<Intent> started, Class<? extends android.app.IntentService> type) {
        for (Intent intent : started) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                Robolectric.buildIntentService(type, intent).create().handleIntent();
                return;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    // ---- reading the screens and the store

    private static List<Long> storedArticleIds() {
        List<Long> ids = new ArrayList<>();
        // Ids keep the order the provider returns.
        for (LockerItem item : component().getRealmArticleProvider().getArticleList().toBlocking().first()) {
            ids.add(item.getArticle().getArticleId());
        }
        return ids;
    }

    private static Article storedArticle(Long id) {
        for (LockerItem item : component().getRealmArticleProvider().getArticleList().toBlocking().first()) {
            if (item.getArticle().getArticleId().equals(id)) return item.getArticle();
        }
        throw new AssertionError("article " + id + " not stored");
    }

    private static View currentPage(VerticalViewPager pager) {
        // The cast needs every page to be a Fragment; the test reads the view of the fragment at
        // the current position.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private static View show(FragmentActivity host, Fragment fragment) {
        // commitNow creates the view at once; idle then lets the work it posted run.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.getView();
    }

    private static boolean hasImage(View root, int id) {
        System.gc(); // Picasso holds its targets weakly: a load the view doesn't keep alive is lost.
        View view = root.findViewById(id);
        // isShown also needs every ancestor to be visible, so an image inside a hidden layout
        // counts as not loaded.
        return view.isShown() && ((android.widget.ImageView) view).getDrawable() != null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Buttons are TextViews, so their labels such as "Instalar" are included. Hidden or empty
        // texts are skipped.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth first, parent before children and children in order, which fixes the order
            // compared in the ad test.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static List<Intent> startedServices() {
        List<Intent> intents = new ArrayList<>();
        // Drains the queue, so a later call sees only services started after this one.
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) intents.add(i);
        return intents;
    }

    private static List<String> names(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent i : intents) names.add(i.getComponent().getClassName());
        return names;
    }

    private static Intent startedActivity(Class<?> type) {
        // Idles first so that starts posted to the main looper are queued; fails if the next
        // activity is of another type.
        idle();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // ---- acting as the user and the system

    /** Drags the lock screen's handle from its centre to a point across the drag bar (0 left, 1 right). */
    private static void drag(LockerActivity locker, float to) {
        touch(locker, MotionEvent.ACTION_DOWN, 0.5f);
        // Ten moves from the centre to the target, e.g. for 0 the points go 0.45, 0.40 … 0.0 of
        // the width. Moves stop once the activity finishes, so no events reach a finished screen.
        for (int step = 1; step <= 10 && !locker.isFinishing(); step++) {
            touch(locker, MotionEvent.ACTION_MOVE, 0.5f + (to - 0.5f) * step / 10);
        }
        touch(locker, MotionEvent.ACTION_UP, to);
    }

    private static void touch(LockerActivity locker, int action, float across) {
        View bar = locker.findViewById(R.id.layout_locker_drag);
        View handle = locker.findViewById(R.id.drag_button);
        long now = SystemClock.uptimeMillis();
        // x is a fraction of the drag bar's width, and y is the handle's vertical centre.
        MotionEvent event = MotionEvent.obtain(now, now, action, bar.getWidth() * across, handle.getTop() + handle.getHeight() / 2f, 0);
        bar.dispatchTouchEvent(event);
        // Returns the event to the pool once the bar has handled it; idle then runs what the touch
        // posted.
        event.recycle();
        idle();
    }

    /** The page's load progress as the WebView reports it, one callback per main-looper turn. */
    private static void load(WebView web, int... progress) {
        for (int p : progress) {
            // Calls the page's WebChromeClient directly, as the WebView would report progress.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, p);
            idle();
        }
    }

    private static void idle() {
        // Runs the main-looper tasks that are ready now; delayed ones wait for pause.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets real time pass (e.g. the web page's one-second debounce) while the main looper runs. */
    private static void pause(long millis) {
        // Measured in real time because the request and its handling run on other threads.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock 50 ms while about 20 ms of real time passes.
            // Delayed main-thread tasks, like the debounce, get to run, and background threads get
            // time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
