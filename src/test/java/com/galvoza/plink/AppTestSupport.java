/*
 * Base for the Robolectric tests: before each test it starts a server, points the three base URL
 * system properties at it and resets app state, and after each test it stops the server. Helpers
 * reach the Application and its Dagger component, sign a member in by storing a server-issued
 * token, pump the main looper until a condition holds, click views and read texts from activities,
 * views and dialogs. API results reach the app through the main looper, so they only show up while
 * waitFor or click runs it.
 */
package com.galvoza.plink;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvoza.plink.db.article.RealmArticle;
import com.galvoza.plink.internal.di.component.ApplicationComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import io.realm.Realm;
import plink.server.PlinkServer;

/** Runs each test against a fresh local server, with the app's three base URLs pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * A new server for every test; subclasses seed it and read its records directly.
     */
    protected PlinkServer server;

    @Before
    public void startServer() {
        server = PlinkServer.start();
        // HomeTest later replaces plink.api.url with a proxy address, so this value only holds
        // until a test overrides it.
        System.setProperty("plink.api.url", server.url());
        System.setProperty("plink.ad.url", server.url());
        System.setProperty("plink.minimob.url", server.url());
    }

    /**
     * A fresh install: no settings, no stored articles (the Realm stand-in's store lives as long as the JVM), and
     * ButterKnife's click debounce on (a static that a test ending before its re-enable post ran leaves off).
     */
    @Before
    public void freshInstall() throws Exception {
        component().getSettingPref().clear();
        Realm realm = app().getRealm();
        // Deletes run inside a transaction as Realm requires, and the instance is closed once
        // done.
        realm.executeTransaction(r -> r.where(RealmArticle.class).findAll().deleteAllFromRealm());
        realm.close();
        // The field is private, hence reflection; passing null to set works because the field is
        // static.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    protected static ApplicationComponent component() {
        return app().getApplicationComponent();
    }

    /** Stores a token the server knows for the member, as a sign-in does. */
    protected void signIn(PlinkServer.Member member) {
        // No sign-in request is made; the next API call simply carries this token.
        component().getAuthPref().authToken().put(server.issueToken(member));
    }

    protected PlinkServer.Member seedMember() {
        // The first member the server starts with, which tests treat as having preset points and
        // categories.
        return server.members().get(0);
    }

    /** Runs the main looper, advancing its clock, until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is in wall-clock time, while the looper's own clock moves separately by 50
        // ms per step.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            // Advancing the paused looper runs posted and delayed work such as main-thread
            // deliveries, and the real sleep gives network threads time between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs whatever the last step posted, so UI follow-up of the met condition is done before
        // the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view that has a listener, then runs the main looper (ButterKnife re-enables clicks through a post). */
    protected static void click(View view) {
        // performClick returns false when no listener is attached, so this also asserts that the
        // view is wired.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The texts of the shown text views of an activity, in layout order. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown checks the whole ancestor chain, so a hidden subtree is skipped entirely; empty
        // texts are left out too.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first with children in index order, which gives the layout order that
            // visibleTexts promises.
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
