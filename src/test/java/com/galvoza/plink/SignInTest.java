/*
 * Drives the splash activity under Robolectric through each sign-in path and checks both the
 * screens it opens and the requests the local server recorded. The Facebook user is picked through
 * the plink.fb.* system properties, which the login and graph classes read, so a test sets them
 * before tapping the login button. The @After method clears them so that one test's user never
 * leaks into the next. phoneStep builds on launch to reach the phone number fragment, and the
 * input, view and text helpers look up widgets inside that fragment's own view. Each test blocks
 * on waitFor, often with splash::isFinishing, before it asserts the outcome.
 */
package com.galvoza.plink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.galvoza.plink.ui.category.CategorySelectActivity;
import com.galvoza.plink.ui.home.HomeActivity;
import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;
import com.galvoza.plink.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import plink.server.PlinkServer;

/** Jobs 1-4: the splash screen, Facebook sign-in, registration with a phone number, auto sign-in. */
public class SignInTest extends AppTestSupport {

    /**
     * Facebook id for the new user; the registration tests check that the server has no FB member
     * with it before registering and after a cancel.
     */
    private static final String NEW_UID = "100000000000077";

    /**
     * System properties are JVM-wide and outlive the test, and the login and graph code fall back
     * to defaults when they are unset, so clearing them here returns the next test to those
     * defaults.
     */
    @After
    public void forgetFacebookUser() {
        waitFor(() -> true); // runs ButterKnife's re-enabling of clicks even after a failure
        System.clearProperty("plink.fb.id");
        System.clearProperty("plink.fb.name");
        System.clearProperty("plink.fb.email");
    }

    /** Starts the splash screen with the launcher's intent. */
    private static SplashActivity launch() {
        // The intent comes from the manifest, so the assert fails if the MAIN/LAUNCHER activity is
        // not the splash screen; setup() runs create, start and resume before the activity is
        // returned.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    private static View loginButton(SplashActivity splash) {
        return splash.findViewById(R.id.button_facebook_login);
    }

    /**
     * Reads the token the app stored, which tests pass to server.memberOfToken to prove the
     * sign-in reached the app's preferences.
     */
    private static String token() {
        return component().getAuthPref().authToken().get();
    }

    /** A new Facebook user taps the login button; the phone number step opens. */
    private static PhoneNumberInputFragment phoneStep() {
        // These must be set before the click: the login reads plink.fb.id at click time, and the
        // graph request reads the name and email when it runs.
        System.setProperty("plink.fb.id", NEW_UID);
        System.setProperty("plink.fb.name", "Luis Gómez");
        System.setProperty("plink.fb.email", "luis@example.org");
        SplashActivity splash = launch();
        loginButton(splash).performClick();
        // Waits for the view as well as the fragment, because the view helpers below dereference
        // getView().
        waitFor(() -> input(splash) != null && input(splash).getView() != null);
        return input(splash);
    }

    private static PhoneNumberInputFragment input(SplashActivity splash) {
        // Null until the splash activity has added the fragment under this tag.
        return (PhoneNumberInputFragment) splash.getSupportFragmentManager().findFragmentByTag("PHONENUMBER_INPUT");
    }

    /**
     * T is inferred from the caller's assignment, so a wrong id or view type fails with
     * ClassCastException there.
     */
    private static <T extends View> T view(PhoneNumberInputFragment input, int id) {
        return input.getView().findViewById(id);
    }

    private static String text(PhoneNumberInputFragment input, int id) {
        return ((TextView) view(input, id)).getText().toString();
    }

    private static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when the latest dialog is not a support AlertDialog or has been dismissed, so
        // assertNull(latestDialog()) means a confirmation closed or never opened.
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    @Test
    public void startShowsTheFacebookLoginButton() {
        SplashActivity splash = launch();
        waitFor(() -> true);

        assertEquals(View.VISIBLE, loginButton(splash).getVisibility());
        assertTrue(visibleTexts(splash).contains("Log in with Facebook"));
        // Launching alone must reach the server with nothing; only the login tap starts a lookup.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void existingMemberSignsInWithFacebookAndHomeOpens() {
        PlinkServer.Member member = seedMember();
        // Only the id is set, so the member is found by authType and uid alone, as the request
        // asserted below shows.
        System.setProperty("plink.fb.id", member.uid);
        SplashActivity splash = launch();

        loginButton(splash).performClick();
        waitFor(splash::isFinishing);

        assertTrue(server.requests().contains("GET /members?authType=FB&uid=" + member.uid));
        assertEquals(member, server.memberOfToken(token()));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The Facebook token must be gone once sign-in is done, leaving the server token as the
        // only sign-in.
        assertNull(AccessToken.getCurrentAccessToken());
        // Building the home screen from the started intent checks that it can start with what the
        // splash passed it.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
    }

    @Test
    public void newUserGivesTheSimNumberAndIsRegisteredThenPicksCategories() {
        TelephonyManager telephony = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM gives "0812-3456-7890"; without dashes that is 081234567890, and without the
        // leading zero 81234567890, the value asserted for the field below.
        shadowOf(telephony).setLine1Number("0812-3456-7890");
        shadowOf(telephony).setSimCountryIso("id");
        PhoneNumberInputFragment input = phoneStep();
        SplashActivity splash = (SplashActivity) input.getActivity();
        assertNull(server.member("FB", NEW_UID));

        // The phone permission is missing: its explanation asks for it, and the SIM's number fills the step.
        DialogFragment permission = (DialogFragment) input.getChildFragmentManager().findFragmentByTag("phonenumber_permission");
        // Tapping the check in the explanation is what makes the activity ask for
        // READ_PHONE_STATE; Robolectric only records the request, so the test supplies the grant
        // and the result by hand.
        permission.getDialog().findViewById(R.id.text_permission_check).performClick();
        waitFor(() -> true);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // Granted before the result is delivered, so any permission check made while handling it
        // already sees the grant.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("81234567890", text(input, R.id.edit_phonenumber));
        assertEquals("+62 ID", text(input, R.id.country_code_picker));

        view(input, R.id.text_save).performClick();
        AlertDialog confirm = latestDialog();
        // Nothing is sent until the positive button is clicked; the message shows the code and
        // number exactly as they will be registered.
        assertEquals("¿Es correcto el número +62 81234567890?", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(splash::isFinishing);

        PlinkServer.Member created = server.member("FB", NEW_UID);
        // Name and email come from the graph answer built from the plink.fb properties, while the
        // number and the location ID come from the phone step.
        assertEquals("Luis Gómez", created.name);
        assertEquals("luis@example.org", created.email);
        assertEquals("81234567890", created.phoneNumber);
        assertEquals("ID", created.location);
        assertEquals(created, server.memberOfToken(token()));
        Intent categories = shadowOf(splash).getNextStartedActivity();
        assertEquals(CategorySelectActivity.class.getName(), categories.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so the assert tells a missing extra apart from the 1
        // that registration passes.
        assertEquals(1, categories.getIntExtra("CATEGORY_SELECT", 0));
    }

    @Test
    public void storedTokenOpensHomeAfterTheSplashDelay() {
        signIn(seedMember());
        SplashActivity splash = launch();
        // With a token stored, the login button is hidden from the start.
        assertEquals(View.GONE, loginButton(splash).getVisibility());
        // After 900 ms on the main looper nothing has been sent, so the stored token is checked
        // only after a longer delay.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(server.requests().isEmpty());

        waitFor(splash::isFinishing);
        // The first request is the token check, not a Facebook member lookup.
        assertEquals("POST /members/check", server.requests().get(0));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void phoneStepSavesFromTenCharactersButNoBlankNumber() {
        PhoneNumberInputFragment input = phoneStep();
        SplashActivity splash = (SplashActivity) input.getActivity();
        DialogFragment permission = (DialogFragment) input.getChildFragmentManager().findFragmentByTag("phonenumber_permission");
        permission.getDialog().findViewById(R.id.text_permission_check).performClick();
        waitFor(() -> true);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial only shows this toast; the number can still be typed by hand, as the steps
        // below do.
        assertEquals("Se necesita el permiso de teléfono.", ShadowToast.getTextOfLatestToast());

        EditText number = view(input, R.id.edit_phonenumber);
        View save = view(input, R.id.text_save);
        // Nine characters keep save disabled and ten enable it, which puts the threshold at ten.
        number.setText("551234567");
        assertFalse(save.isEnabled());
        number.setText("5512345678");
        assertTrue(save.isEnabled());

        view(input, R.id.country_code_picker).performClick();
        // The region list is a framework android.app.AlertDialog rather than the support one
        // latestDialog expects, so it is read through ShadowAlertDialog and its item labels.
        android.app.AlertDialog regions = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(regions).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals("Mexico +52")) shadowOf(regions).clickOnItem(i);
        }
        assertEquals("+52 MX", text(input, R.id.country_code_picker));

        save.performClick();
        AlertDialog confirm = latestDialog();
        assertEquals("¿Es correcto el número +52 5512345678?", message(confirm));
        // The negative button closes the confirmation without sending anything.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertNull(latestDialog());

        // Ten spaces are ten characters, so save is enabled, yet the tap opens no confirmation and
        // sends no POST /members: a blank number is rejected on save, not by the length rule.
        number.setText("          ");
        assertTrue(save.isEnabled());
        save.performClick();
        assertNull(latestDialog());
        waitFor(() -> true);
        assertFalse(server.requests().contains("POST /members"));
        // The phone step stays open, so the user can still correct the number.
        assertNotNull(input(splash));
    }

    @Test
    public void cancellingRegistrationAsksThenLogsOutAndCloses() {
        PhoneNumberInputFragment input = phoneStep();
        SplashActivity splash = (SplashActivity) input.getActivity();

        // Back asks first, and the negative answer keeps the activity open.
        splash.onBackPressed();
        AlertDialog ask = latestDialog();
        assertEquals("¿Cancelar el registro?", message(ask));
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertNull(latestDialog());
        assertFalse(splash.isFinishing());

        Toolbar toolbar = view(input, R.id.toolbar);
        // The toolbar's navigation icon is an ImageButton child, so clicking each such child
        // reaches it without knowing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(splash::isFinishing);

        // A confirmed cancel logs out of Facebook, stops the locker service by its action, creates
        // no member and opens no other screen.
        assertNull(AccessToken.getCurrentAccessToken());
        assertEquals("com.galvoza.plink.ui.locker.service.action_stop", shadowOf(app()).getNextStartedService().getAction());
        assertNull(server.member("FB", NEW_UID));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void refusedTokenClearsTheSignInAndShowsTheLoginButtonThatSignsInAgain() {
        PlinkServer.Member member = seedMember();
        // Stores a token the server refuses: the splash must check it with POST /members/check,
        // drop it and show the login button.
        component().getAuthPref().authToken().put("refused-token");
        SplashActivity splash = launch();

        waitFor(() -> loginButton(splash).getVisibility() == View.VISIBLE);
        assertEquals("POST /members/check", server.requests().get(0));
        assertFalse(component().getAuthPref().isAuthorized());
        assertFalse(splash.isFinishing());

        // The same member can then sign in again through Facebook.
        System.setProperty("plink.fb.id", member.uid);
        loginButton(splash).performClick();
        waitFor(splash::isFinishing);
        assertEquals(member, server.memberOfToken(token()));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
