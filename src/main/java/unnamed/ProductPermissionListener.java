/*
 * Connects the permission-check layout's callback to one ProductActivity, so tapping the check
 * control calls ProductActivity.requestPhoneStatePermission with that activity.
 */
package unnamed;

import com.galvoza.plink.ui.product.ProductActivity;
import com.galvoza.plink.ui.widget.PermissionCheckLayout;

public final class ProductPermissionListener implements PermissionCheckLayout.OnPermissionCheckLayoutListener {
    /**
     * Holds the activity strongly for the listener's lifetime.
     */
    private final ProductActivity activity;

    private ProductPermissionListener(ProductActivity activity) {
        this.activity = activity;
    }

    public static PermissionCheckLayout.OnPermissionCheckLayoutListener create(ProductActivity activity) {
        return new ProductPermissionListener(activity);
    }

    @Override
    public void onCheckClick() {
        ProductActivity.requestPhoneStatePermission(activity);
    }
}
