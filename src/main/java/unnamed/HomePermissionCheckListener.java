/*
 * Binds a HomeActivity to the permission-check layout's callback, so a tap on its check control
 * calls HomeActivity.hidePermissionCheckAndRequest with that activity.
 */
package unnamed;

import com.galvoza.plink.ui.home.HomeActivity;
import com.galvoza.plink.ui.widget.PermissionCheckLayout;

public final class HomePermissionCheckListener implements PermissionCheckLayout.OnPermissionCheckLayoutListener {
    /**
     * Strong reference: the activity stays reachable for as long as the layout holds this
     * listener.
     */
    private final HomeActivity activity;

    private HomePermissionCheckListener(HomeActivity activity) {
        this.activity = activity;
    }

    public static PermissionCheckLayout.OnPermissionCheckLayoutListener create(HomeActivity activity) {
        return new HomePermissionCheckListener(activity);
    }

    @Override
    public void onCheckClick() {
        HomeActivity.hidePermissionCheckAndRequest(activity);
    }
}
