/*
 * Dialog button callback bound to one ProductActivity. A click passes that activity, the dialog
 * and the button index to ProductActivity.showPhoneNumberInputOnConfirm.
 */
package unnamed;

import android.content.DialogInterface;

import com.galvoza.plink.ui.product.ProductActivity;

public final class ProductDialogClickListener implements DialogInterface.OnClickListener {
    private final ProductActivity activity;

    private ProductDialogClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    /**
     * A new listener is needed per activity, since each one captures its activity.
     */
    public static DialogInterface.OnClickListener create(ProductActivity activity) {
        return new ProductDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProductActivity.showPhoneNumberInputOnConfirm(activity, dialog, which);
    }
}
