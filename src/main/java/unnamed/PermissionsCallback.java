/*
 * Rx callback that passes the denied permissions array, with the fragment captured at creation, to
 * PhoneNumberInputFragment.onPermissionCheckDone.
 */
package unnamed;

import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;

import rx.functions.Action1;

public final class PermissionsCallback implements Action1<String[]> {
    private final PhoneNumberInputFragment fragment;

    private PermissionsCallback(PhoneNumberInputFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new instance bound to fragment.
     */
    public static Action1<String[]> create(PhoneNumberInputFragment fragment) {
        return new PermissionsCallback(fragment);
    }

    @Override
    public void call(String[] deniedPermissions) {
        PhoneNumberInputFragment.onPermissionCheckDone(fragment, deniedPermissions);
    }
}
