/*
 * Dialog button listener that calls PhoneNumberInputFragment.onCancelConfirmed with the fragment
 * it was created for.
 */
package unnamed;

import android.content.DialogInterface;

import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;

public final class CancelConfirmListener implements DialogInterface.OnClickListener {
    private final PhoneNumberInputFragment fragment;

    private CancelConfirmListener(PhoneNumberInputFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(PhoneNumberInputFragment fragment) {
        return new CancelConfirmListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog and which are passed through unchanged, so the fragment sees which button was
        // pressed.
        PhoneNumberInputFragment.onCancelConfirmed(fragment, dialog, which);
    }
}
