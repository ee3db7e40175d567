/*
 * Shared stateless dialog button callback that forwards each click's dialog and button index to
 * ProductActivity.dismissLocationSettingDialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.galvoza.plink.ui.product.ProductActivity;

public final class ProductDialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Eager static instance, created once when the class loads.
     */
    private static final ProductDialogDismissListener INSTANCE = new ProductDialogDismissListener();

    private ProductDialogDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProductActivity.dismissLocationSettingDialog(dialog, which);
    }
}
