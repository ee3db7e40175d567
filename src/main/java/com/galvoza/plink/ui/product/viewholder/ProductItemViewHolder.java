/*
 * Shows one product row: the name, the point cost, and how much of that cost the user's point
 * balance covers, as a percentage and as a progress bar from 0 to 100. The adapter calls bind for
 * each row. A click on the row reports the last bound position through the listener.
 */
package com.galvoza.plink.ui.product.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvoza.plink.R;
import com.galvoza.plink.model.product.Product;

public class ProductItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_product_title)
    TextView textProductTitle;
    @BindView(R.id.text_product_point)
    TextView textProductPoint;
    @BindView(R.id.text_percent)
    TextView textPercent;
    @BindView(R.id.text_product_already)
    TextView textAlreadyApply;
    @BindView(R.id.progress_product)
    ProgressBar progressProduct;

    /**
     * Each bind updates this field, and the click lambda reads the field rather than a captured
     * value, so a reused holder reports its current row.
     */
    private int position;

    public interface OnProductItemViewHolderListener{
        void onItemClick(int position);
    }

    public ProductItemViewHolder(@NonNull View itemView, @NonNull final OnProductItemViewHolderListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener((view)->{
            listener.onItemClick(position);
        });

    }

    public void bind(@NonNull Product product, Long userPoints, int position){
        this.position = position;
        textProductTitle.setText(product.getName());
        textProductPoint.setText(product.getPoint()+"");
       // Balance divided by cost, scaled to percent and truncated. A balance of 150 against a cost
       // of 200 gives 0.75 * 100 = 75. A balance of 100 against 300 gives 33.33, stored as 33.
       int percentage = (int)((userPoints.floatValue()/product.getPoint().floatValue())*100f);
        // Caps the value at 100 once the balance exceeds the cost: 300 against 200 gives 150,
        // shown as 100%.
        percentage = (percentage > 100)? 100 : percentage;
        textPercent.setText(percentage+"%");
        // The max is set on every bind so the progress value always reads as a percentage.
        progressProduct.setMax(100);
        progressProduct.setProgress(percentage);
    }
}
