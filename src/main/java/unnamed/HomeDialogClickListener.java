/*
 * Stateless dialog click callback shared as one instance; each click passes the dialog and button
 * index to HomeActivity.dismissDialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.galvoza.plink.ui.home.HomeActivity;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Because it holds no state, one instance can serve every dialog.
     */
    private static final HomeDialogClickListener INSTANCE = new HomeDialogClickListener();

    private HomeDialogClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeActivity.dismissDialog(dialog, which);
    }
}
