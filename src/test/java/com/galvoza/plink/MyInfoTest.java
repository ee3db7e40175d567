/*
 * Drives the my-info screen reached from settings against the test server. It loads the signed-in
 * member, saves an edited name and email, and changes the phone number through a separate input
 * step that a dialog confirms. Each test checks both what the screen shows and what the server's
 * member record holds afterwards. The last test revokes the member's tokens first, so the load
 * fails and the screen never holds a member.
 */
package com.galvoza.plink;

import static com.galvoza.plink.SettingTest.open;
import static com.galvoza.plink.SettingTest.openSettings;
import static com.galvoza.plink.SettingTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.galvoza.plink.ui.my.MyActivity;
import com.galvoza.plink.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import plink.server.PlinkServer;

/** My info: the member loaded by POST /members/check, saved by PUT /members, and its phone number step. */
public class MyInfoTest extends AppTestSupport {

    /**
     * Signs in the seeded member and walks home, then settings, then the settings row, so the
     * screen is built from the intent settings really started. The phone-number text is filled
     * only once the member has loaded, so a non-empty text marks the load as done.
     */
    private MyActivity openMyInfo() {
        signIn(seedMember());
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.setting_item_my));
        MyActivity my = open(MyActivity.class, started(MyActivity.class));
        waitFor(() -> text(my, R.id.text_phonenumber).length() > 0);
        return my;
    }

    @Test
    public void myInfoShowsMemberAndSavesNameAndEmail() {
        MyActivity my = openMyInfo();
        assertEquals("Ana Pérez", text(my, R.id.edit_name));
        assertEquals("ana@example.org", text(my, R.id.edit_email));
        // The stored number "081234567890" is shown as "+62 812-3456-7890": its leading 0 is
        // dropped, the prefix is added and the digits are grouped 3-4-4.
        assertEquals("+62 812-3456-7890", text(my, R.id.text_phonenumber));

        ((EditText) my.findViewById(R.id.edit_name)).setText("Ana Gómez");
        ((EditText) my.findViewById(R.id.edit_email)).setText("ana.gomez@example.org");
        click(my.findViewById(R.id.text_save));
        // The save finishes the screen, so waiting on isFinishing also waits for the save to
        // complete.
        waitFor(my::isFinishing);
        assertEquals("Datos guardados", ShadowToast.getTextOfLatestToast());
        PlinkServer.Member member = seedMember();
        assertEquals("Ana Gómez", member.name);
        assertEquals("ana.gomez@example.org", member.email);
        // Only name and email were edited, so the phone number keeps its stored, unformatted form.
        assertEquals("081234567890", member.phoneNumber);
    }

    @Test
    public void phoneNumberStepSavesTheNewNumber() {
        MyActivity my = openMyInfo();
        click(my.findViewById(R.id.text_phonenumber));
        // The step is a fragment tagged "PHONENUMBER_INPUT". Its toolbar's navigation button must
        // remove it, which the null lookup below proves before the step is opened again.
        Toolbar toolbar = my.getSupportFragmentManager().findFragmentByTag("PHONENUMBER_INPUT").getView().findViewById(R.id.toolbar);
        click(SettingTest.navigationButton(toolbar));
        assertNull(my.getSupportFragmentManager().findFragmentByTag("PHONENUMBER_INPUT"));

        click(my.findViewById(R.id.text_phonenumber));
        Fragment input = my.getSupportFragmentManager().findFragmentByTag("PHONENUMBER_INPUT");
        EditText number = input.getView().findViewById(R.id.edit_phonenumber);
        // The field is prefilled with the stored, unformatted number, not with the grouped display
        // text.
        assertEquals("081234567890", number.getText().toString());

        number.setText("085598765432");
        click(input.getView().findViewById(R.id.text_save));
        // The save button does not send anything by itself; the positive button of the
        // confirmation dialog does.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "+62 855-9876-5432".equals(text(my, R.id.text_phonenumber)));
        assertEquals("Número de teléfono cambiado", ShadowToast.getTextOfLatestToast());
        assertEquals("085598765432", seedMember().phoneNumber);
        // A number-only change leaves the member's location as it was.
        assertEquals("ID", seedMember().location);
        assertNull(my.getSupportFragmentManager().findFragmentByTag("PHONENUMBER_INPUT"));
    }

    @Test
    public void phoneNumberGivenWhileNoMemberIsLoadedChangesNothing() {
        PlinkServer.Member member = seedMember();
        signIn(member);
        // Revoking the tokens makes POST /members/check fail, so the screen stays without a loaded
        // member.
        server.revokeTokens(member);
        MyActivity my = open(MyActivity.class, new Intent(app(), MyActivity.class));
        waitFor(() -> server.requests().contains("POST /members/check"));
        click(my.findViewById(R.id.text_phonenumber));
        Fragment input = my.getSupportFragmentManager().findFragmentByTag("PHONENUMBER_INPUT");
        ((EditText) input.getView().findViewById(R.id.edit_phonenumber)).setText("085598765432");
        click(input.getView().findViewById(R.id.text_save));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog is still confirmed, yet with no member loaded no PUT is sent and the number
        // stays as seeded.
        assertFalse(server.requests().contains("PUT /members"));
        assertEquals("081234567890", member.phoneNumber);
    }
}
