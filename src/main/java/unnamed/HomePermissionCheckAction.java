/*
 * Rx callback that passes each emitted value, with the captured activity, to
 * HomeActivity.showPermissionCheck.
 */
package unnamed;

import com.galvoza.plink.ui.home.HomeActivity;

import rx.functions.Action1;

public final class HomePermissionCheckAction implements Action1 {
    private final HomeActivity activity;

    private HomePermissionCheckAction(HomeActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(HomeActivity activity) {
        return new HomePermissionCheckAction(activity);
    }

    @Override
    public void call(Object value) {
        // The value must be a String array, or this cast throws ClassCastException.
        HomeActivity.showPermissionCheck(activity, (String[]) value);
    }
}
