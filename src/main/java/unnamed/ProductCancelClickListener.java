/*
 * Stateless dialog button callback shared as one instance; each click forwards the dialog and
 * button index to ProductActivity.dismissOrderDialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.galvoza.plink.ui.product.ProductActivity;

public final class ProductCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * One instance is enough because nothing is captured.
     */
    private static final ProductCancelClickListener INSTANCE = new ProductCancelClickListener();

    private ProductCancelClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProductActivity.dismissOrderDialog(dialog, which);
    }
}
