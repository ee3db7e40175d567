/*
 * Exercises the settings screen opened from home. It covers the lock-screen switch and the service
 * it starts or stops, the rows that start other screens, the close menu item, the web page screen
 * several rows open, and logout with and without a Facebook session. The static helpers are shared
 * with other tests: started picks the launched intent and open builds the activity from it. A
 * screen is therefore always built from the intent the previous screen really sent.
 */
package com.galvoza.plink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.galvoza.plink.db.article.RealmArticle;
import com.galvoza.plink.model.article.Article;
import com.galvoza.plink.model.category.EnableStatus;
import com.galvoza.plink.ui.category.CategorySelectActivity;
import com.galvoza.plink.ui.home.HomeActivity;
import com.galvoza.plink.ui.my.MyActivity;
import com.galvoza.plink.ui.setting.SettingActivity;
import com.galvoza.plink.ui.setting.SettingVideoPlayActivity;
import com.galvoza.plink.ui.splash.SplashActivity;
import com.galvoza.plink.ui.web.WebViewActivity;
import com.galvoza.plink.utils.LogoutHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import io.realm.Realm;

import plink.server.PlinkServer;

/** Settings (lock-screen switch, version, rows, logout) and the web page screen its rows open. */
public class SettingTest extends AppTestSupport {
    /**
     * Action of the service intent that stops the lock screen; both switching off and logging out
     * send it.
     */
    private static final String STOP = "com.galvoza.plink.ui.locker.service.action_stop";

    /** The latest started activity of the type, as the next screen to build. */
    static Intent started(Class<?> type) {
        // Drains every queued started activity and keeps the last one of the given type, so later
        // calls see only newer starts. A type that was never started fails the test instead of
        // returning null.
        Intent found = null;
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found = i;
        }
        if (found == null) throw new AssertionError(type.getSimpleName() + " not started");
        return found;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through creation, start and resume and makes it visible, so
        // its views are laid out and can be clicked.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Settings opened from the home screen's setting icon. */
    static SettingActivity openSettings() {
        HomeActivity home = open(HomeActivity.class, new Intent(app(), HomeActivity.class));
        click(home.findViewById(R.id.image_setting));
        return open(SettingActivity.class, started(SettingActivity.class));
    }

    @Test
    public void settingsSwitchStartsAndStopsLockScreenAndShowsVersion() {
        signIn(seedMember());
        SettingActivity settings = openSettings();
        assertTrue(visibleTexts(settings).contains("VER 0.6.8"));
        View lockSwitch = settings.findViewById(R.id.switch_run_lockscreen);
        // Clears earlier services so the next started service is the one the switch sends.
        shadowOf(app()).clearStartedServices();

        lockSwitch.performClick();
        // The switch starts out on, so the first click turns it off and sends the stop action.
        assertFalse(component().getSettingPref().lockScreenEnable().get());
        assertEquals(STOP, shadowOf(app()).getNextStartedService().getAction());

        lockSwitch.performClick();
        assertTrue(component().getSettingPref().lockScreenEnable().get());
        Intent run = shadowOf(app()).getNextStartedService();
        assertEquals("com.galvoza.plink.ui.locker.service.LockerService", run.getComponent().getClassName());
        // Turning the switch on starts the locker service by component with no action, which tells
        // this intent apart from the stop intent.
        assertNull(run.getAction());
    }

    @Test
    public void rowsOpenTheirScreensAndCloseFinishes() {
        signIn(seedMember());
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.setting_item_video));
        SettingVideoPlayActivity video = open(SettingVideoPlayActivity.class, started(SettingVideoPlayActivity.class));
        click(navigationButton(video.findViewById(R.id.toolbar)));
        assertTrue(video.isFinishing());
        click(settings.findViewById(R.id.setting_item_select_interest));
        // The category screen is started with 2 under "CATEGORY_SELECT"; the 0 here is only the
        // fallback if the extra is missing.
        assertEquals(2, started(CategorySelectActivity.class).getIntExtra("CATEGORY_SELECT", 0));
        click(settings.findViewById(R.id.setting_item_my));
        // Only checks that the my-info screen was started; started throws otherwise.
        started(MyActivity.class);

        int[] rows = {R.id.setting_item_faq, R.id.setting_item_support_center, R.id.setting_item_personal_info_policy,
                R.id.setting_item_user_agreements, R.id.setting_item_tips};
        String[][] pages = {{"https://plink.example/faq", "Preguntas frecuentes"},
                {"https://plink.example/contact-us", "Contáctanos"}, {"https://plink.example/privacy", "Política de privacidad"},
                {"https://plink.example/terms", "Términos de uso"}, {"https://plink.example/tips", "Consejos"}};
        // Each click's intent is drained by started before the next click, so every check reads
        // the page of its own row.
        for (int i = 0; i < rows.length; i++) {
            click(settings.findViewById(rows[i]));
            Intent web = started(WebViewActivity.class);
            assertEquals(pages[i][0], web.getStringExtra("URL"));
            assertEquals(pages[i][1], web.getStringExtra("TITLE"));
        }

        // clickMenuItem returns true only when the item was handled.
        assertTrue(shadowOf(settings).clickMenuItem(R.id.action_close));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void webPageShowsUrlWithTitleRefreshesAndGoesBack() throws Exception {
        signIn(seedMember());
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.setting_item_tips));
        WebViewActivity web = open(WebViewActivity.class, started(WebViewActivity.class));
        // Idles the main looper so the page fragment runs its posted work and loads the URL.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = web.findViewById(R.id.webview);
        assertEquals("https://plink.example/tips", shadowOf(webView).getLastLoadedUrl());
        assertTrue(visibleTexts(web).contains("Consejos"));

        pull(web.findViewById(R.id.swipe_refresh));
        // One pull must trigger exactly one reload.
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        // The page's toolbar lives in the fragment inside web_container, not in the activity
        // layout.
        Fragment page = web.getSupportFragmentManager().findFragmentById(R.id.web_container);
        click(navigationButton(page.getView().findViewById(R.id.toolbar)));
        assertTrue(web.isFinishing());
    }

    @Test
    public void logoutClearsSessionStopsLockScreenAndReturnsToLogin() {
        PlinkServer.Member member = seedMember();
        signIn(member);
        AccessToken.setCurrentAccessToken(new AccessToken(member.uid));
        // Turned off beforehand, so the later check that logout sets it back to true proves a
        // reset.
        component().getSettingPref().lockScreenEnable().put(false);
        Realm realm = app().getRealm();
        // One stored article lets the test prove that logout empties the article table.
        realm.executeTransaction(r -> {
            RealmArticle article = new RealmArticle();
            article.setArticleId(7L);
            r.copyToRealmOrUpdate(article);
        });
        // Closed here, and a fresh instance is opened after logout to read the table.
        realm.close();
        HomeActivity home = open(HomeActivity.class, new Intent(app(), HomeActivity.class));
        click(home.findViewById(R.id.image_setting));
        SettingActivity settings = open(SettingActivity.class, started(SettingActivity.class));
        shadowOf(app()).clearStartedServices();

        click(settings.findViewById(R.id.setting_item_logout));
        waitFor(settings::isFinishing);
        assertFalse(component().getAuthPref().isAuthorized());
        assertTrue(component().getSettingPref().lockScreenEnable().get());
        assertNull(AccessToken.getCurrentAccessToken());
        // Logout sends the stop action even though the lock screen was off.
        assertEquals(STOP, shadowOf(app()).getNextStartedService().getAction());
        Realm after = app().getRealm();
        assertEquals(0, after.where(RealmArticle.class).findAll().size());
        after.close();
        // Logout also finishes home, so no screen of the signed-in session is left open.
        assertTrue(home.isFinishing());

        SplashActivity splash = open(SplashActivity.class, started(SplashActivity.class));
        // The splash shows the Facebook login button once no session is left.
        waitFor(() -> splash.findViewById(R.id.button_facebook_login).isShown());
    }

    @Test
    public void logoutWithoutFacebookSessionStillSignsOutStopsLockScreenAndDeletesArticles() {
        signIn(seedMember());
        // With no Facebook token, logout must still sign out.
        AccessToken.setCurrentAccessToken(null);
        // Saved and read back through the app's article provider rather than through Realm
        // directly.
        component().getRealmArticleProvider().saveArticles(Collections.singletonList(
                Article.builder().articleId(7L).title("x").readYn(EnableStatus.N).build()));
        SettingActivity settings = openSettings();
        shadowOf(app()).clearStartedServices();
        click(settings.findViewById(R.id.setting_item_logout));
        waitFor(settings::isFinishing);
        assertFalse(component().getAuthPref().isAuthorized());
        assertEquals(STOP, shadowOf(app()).getNextStartedService().getAction());
        assertTrue(component().getRealmArticleProvider().getArticleList().toBlocking().first().isEmpty());
        started(SplashActivity.class);
    }

    @Test
    public void logoutThatFacebookDoesNotConfirmReportsAnErrorAndKeepsTheSession() {
        signIn(seedMember());
        AtomicReference<Object> error = new AtomicReference<>();
        // Calls the response handler directly with an empty graph response. The error callback
        // must receive a FacebookException and the member must stay signed in.
        LogoutHelper.handleLogoutResponse(component().getAuthPref(), component().getSettingPref(), null, error::set,
                new GraphResponse(null));
        assertTrue(error.get() instanceof FacebookException);
        assertTrue(component().getAuthPref().isAuthorized());
    }

    static View navigationButton(Toolbar toolbar) {
        // The first ImageButton among the toolbar's children is taken as its navigation button; a
        // toolbar without one fails the test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    /** Ends a pull as SwipeRefreshLayout does once its spinner settles (its view animation does not run here). */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // The listener is a private field read by reflection; if the field name differs,
        // getDeclaredField throws and the test fails.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
