/*
 * Dialog button listener that passes dialog and which to
 * PhoneNumberInputFragment.onCancelDismissed; it needs no fragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;

public final class CancelDismissListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough because it holds no state; create always returns it.
     */
    private static final CancelDismissListener INSTANCE = new CancelDismissListener();

    private CancelDismissListener() {
    }

    public static DialogInterface.OnClickListener create() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhoneNumberInputFragment.onCancelDismissed(dialog, which);
    }
}
