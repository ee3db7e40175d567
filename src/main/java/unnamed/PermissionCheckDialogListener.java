/*
 * Listener for PhoneNumberPermissionCheckDialog that, when its check button is clicked, asks the
 * fragment it was created for to request the phone-state permission.
 */
package unnamed;

import com.galvoza.plink.ui.dialog.PhoneNumberPermissionCheckDialog;
import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;

public final class PermissionCheckDialogListener implements PhoneNumberPermissionCheckDialog.OnPhoneNumberPermissionCheckDialogListener {
    private final PhoneNumberInputFragment fragment;

    private PermissionCheckDialogListener(PhoneNumberInputFragment fragment) {
        this.fragment = fragment;
    }

    public static PhoneNumberPermissionCheckDialog.OnPhoneNumberPermissionCheckDialogListener create(PhoneNumberInputFragment fragment) {
        return new PermissionCheckDialogListener(fragment);
    }

    @Override
    public void onCheckClick() {
        // The dialog supplies no arguments, so the fragment captured at creation is the only
        // context passed on.
        PhoneNumberInputFragment.requestPhoneStatePermission(fragment);
    }
}
