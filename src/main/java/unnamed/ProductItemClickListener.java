/*
 * Adapts a ProductActivity to the product item view holder's callback, so a click on an item calls
 * ProductActivity.selectProduct with that activity and the item's position.
 */
package unnamed;

import com.galvoza.plink.ui.product.ProductActivity;
import com.galvoza.plink.ui.product.viewholder.ProductItemViewHolder;

public final class ProductItemClickListener implements ProductItemViewHolder.OnProductItemViewHolderListener {
    private final ProductActivity activity;

    private ProductItemClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    public static ProductItemViewHolder.OnProductItemViewHolderListener create(ProductActivity activity) {
        return new ProductItemClickListener(activity);
    }

    @Override
    public void onItemClick(int position) {
        // The position is forwarded as given, with no range check here.
        ProductActivity.selectProduct(activity, position);
    }
}
