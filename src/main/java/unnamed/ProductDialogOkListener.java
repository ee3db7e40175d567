/*
 * Shared stateless dialog button callback; each click passes the dialog and button index to
 * ProductActivity.dismissDialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.galvoza.plink.ui.product.ProductActivity;

public final class ProductDialogOkListener implements DialogInterface.OnClickListener {
    private static final ProductDialogOkListener INSTANCE = new ProductDialogOkListener();

    private ProductDialogOkListener() {
    }

    /**
     * Returns the same instance on every call.
     */
    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProductActivity.dismissDialog(dialog, which);
    }
}
