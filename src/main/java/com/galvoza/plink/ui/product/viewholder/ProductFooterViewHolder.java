/*
 * Holder for the product list's footer row; it binds views with ButterKnife but declares no fields
 * and holds no data.
 */
package com.galvoza.plink.ui.product.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class ProductFooterViewHolder extends RecyclerView.ViewHolder {

    public ProductFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
