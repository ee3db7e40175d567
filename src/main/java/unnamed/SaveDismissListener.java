/*
 * Forwards a dialog click to PhoneNumberInputFragment.onSaveDismissed; since the listener holds no
 * state, create always returns the one shared instance instead of allocating one per dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;

public final class SaveDismissListener implements DialogInterface.OnClickListener {
    private static final SaveDismissListener INSTANCE = new SaveDismissListener();

    private SaveDismissListener() {
    }

    public static DialogInterface.OnClickListener create() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhoneNumberInputFragment.onSaveDismissed(dialog, which);
    }
}
