/*
 * Shows one category cell in a grid. bind stores the Category, fills in its name, shows the
 * selection mark from its selected flag, and loads its image through PicassoUtils. The constructor
 * binds the three views and installs a click listener built from the holder and an
 * OnCategoryItemSelectChange. onItemClick flips the stored Category's flag between Y and N,
 * updates the mark to match, then notifies the listener. bind must have run before a click is
 * handled, because onItemClick reads the category field.
 */
package com.galvoza.plink.ui.category;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvoza.plink.R;
import com.galvoza.plink.model.category.Category;
import com.galvoza.plink.model.category.EnableStatus;
import com.galvoza.plink.utils.PicassoUtils;
import com.squareup.picasso.Picasso;

import unnamed.CategoryItemClickListener;

public class CategoryItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_category) ImageView categoryItem;
    @BindView(R.id.image_category_select) ImageView categoryItemSelected;
    @BindView(R.id.text_category_name) TextView textCategoryName;

    /**
     * 현재 바인딩된 카테고리
     */
    private Category category;

    CategoryItemViewHolder(@NonNull View itemView, @NonNull OnCategoryItemSelectChange listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(CategoryItemClickListener.create(this, listener));
    }

    public static void onItemClick(@NonNull CategoryItemViewHolder holder, OnCategoryItemSelectChange listener, View view) {
        // Changes the model itself, so the new state is kept when the cell is rebound. A Y flag
        // becomes N, and the visibility below reads the new value back: a cell that was selected
        // ends with its mark GONE.
        holder.category.setSelected(holder.category.getSelected().getBool() ? EnableStatus.N: EnableStatus.Y);
        holder.categoryItemSelected.setVisibility(holder.category.getSelected().getBool() ? View.VISIBLE: View.GONE);

        // 아이템 선택에 따른 부모에서의 처리
        listener.onItemSelectChanged();
    }

    public void bind(@NonNull Category category, @NonNull Picasso picasso) {
        this.category = category;

        this.textCategoryName.setText(category.getCategoryName());

        // 선택된 아이템이면 선택 표시 이미지를 보여준다
        this.categoryItemSelected.setVisibility(category.getSelected().getBool() ? View.VISIBLE: View.GONE);

        PicassoUtils.load(picasso, this.categoryItem, category.getImageUrl());
    }
}
