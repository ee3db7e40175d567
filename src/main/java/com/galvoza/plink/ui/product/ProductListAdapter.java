/*
 * Feeds a RecyclerView with a list of products between a fixed header row and a fixed footer row,
 * on top of HeaderRecyclerViewAdapter, which asks this class for header, footer and basic item
 * holders separately. setItems replaces the backing list and the user's point balance together and
 * redraws every row. Each item row is then bound with its product, that shared balance and its
 * index in the product list. Row clicks reach the listener given at construction, which every
 * ProductItemViewHolder receives. The class also gives zero left and right margins to a
 * HorizontalDividerItemDecoration.
 */
package com.galvoza.plink.ui.product;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.galvoza.plink.R;
import com.galvoza.plink.base.recycler.HeaderRecyclerViewAdapter;
import com.galvoza.plink.model.product.Product;
import com.galvoza.plink.ui.product.viewholder.ProductFooterViewHolder;
import com.galvoza.plink.ui.product.viewholder.ProductHeaderViewHolder;
import com.galvoza.plink.ui.product.viewholder.ProductItemViewHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ProductListAdapter extends HeaderRecyclerViewAdapter implements HorizontalDividerItemDecoration.MarginProvider {
    /**
     * Final and owned by the adapter: setItems copies entries into it rather than keeping the
     * caller's list, so later changes to that list only show up after setItems is called again.
     */
    private final List<Product> products = Lists.newArrayList();
    private Context context;
    private ProductItemViewHolder.OnProductItemViewHolderListener listener;

    /**
     * One balance shared by every row's bind call; only setItems changes it.
     */
    private Long  userPoints;

    ProductListAdapter(@NonNull Context context, @NonNull ProductItemViewHolder.OnProductItemViewHolderListener listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean useHeader() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return new ProductHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.viewholder_product_header, parent, false));
    }

    @Override
    public void onBindHeaderView(RecyclerView.ViewHolder holder, int headerType) {

    }

    @Override
    public boolean useFooter() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        return new ProductFooterViewHolder(LayoutInflater.from(context).inflate(R.layout.viewholder_product_footer, parent, false));
    }

    @Override
    public void onBindFooterView(RecyclerView.ViewHolder holder, int footerType) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductItemViewHolder(LayoutInflater.from(context).inflate(R.layout.viewholder_product_item, parent, false), listener);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        ((ProductItemViewHolder)holder).bind(products.get(position), userPoints, position);
    }

    @Override
    public int getBasicItemCount() {
        return products.size();
    }

    /**
     * A single item view type, so every basic row uses the layout from
     * onCreateBasicItemViewHolder.
     */
    @Override
    public int getBasicItemType(int position) {
        return 0;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView recyclerView) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView recyclerView) {
        return 0;
    }

    public void setItems(List<? extends Product> itemList, Long userPoints){
        this.userPoints = userPoints;
        // Clearing before addAll replaces the contents instead of appending. notifyDataSetChanged
        // then redraws every row, since the balance may have changed even when the list did not.
        products.clear();
        products.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Looks up by the same index that bind receives; an index outside 0 to size minus one throws
     * IndexOutOfBoundsException.
     */
    Product getItem(int  position){
        return products.get(position);
    }

}
