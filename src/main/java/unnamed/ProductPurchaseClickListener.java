/*
 * Dialog button callback that captures a ProductActivity and an Application at creation. On click
 * it passes both, along with the dialog and button index, to ProductActivity.goToOrderDetail.
 */
package unnamed;

import android.content.DialogInterface;

import com.galvoza.plink.model.application.Application;
import com.galvoza.plink.ui.product.ProductActivity;

public final class ProductPurchaseClickListener implements DialogInterface.OnClickListener {
    private final ProductActivity activity;
    /**
     * The Application reference is fixed at creation, so the click uses that object rather than
     * whatever is current when the button is pressed.
     */
    private final Application application;

    private ProductPurchaseClickListener(ProductActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    public static DialogInterface.OnClickListener create(ProductActivity activity, Application application) {
        return new ProductPurchaseClickListener(activity, application);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProductActivity.goToOrderDetail(activity, application, dialog, which);
    }
}
