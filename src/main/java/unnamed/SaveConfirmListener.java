/*
 * Adapts a dialog button click to PhoneNumberInputFragment's static onSaveConfirmed, handing over
 * the fragment captured by create together with the dialog and the index of the pressed button.
 */
package unnamed;

import android.content.DialogInterface;

import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;

public final class SaveConfirmListener implements DialogInterface.OnClickListener {
    private final PhoneNumberInputFragment fragment;

    private SaveConfirmListener(PhoneNumberInputFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(PhoneNumberInputFragment fragment) {
        return new SaveConfirmListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhoneNumberInputFragment.onSaveConfirmed(fragment, dialog, which);
    }
}
