/*
 * Android click listener that captures a CategoryItemViewHolder and an OnCategoryItemSelectChange
 * at creation and, on each click, passes both with the clicked view to the static
 * CategoryItemViewHolder.onItemClick. Both references are final, so a listener always reports to
 * the same pair; binding a different pair needs a new listener from create.
 */
package unnamed;

import android.view.View;

import com.galvoza.plink.ui.category.CategoryItemViewHolder;
import com.galvoza.plink.ui.category.OnCategoryItemSelectChange;

public final class CategoryItemClickListener implements View.OnClickListener {
    private final CategoryItemViewHolder holder;
    private final OnCategoryItemSelectChange change;

    private CategoryItemClickListener(CategoryItemViewHolder categoryItemViewHolder, OnCategoryItemSelectChange onCategoryItemSelectChange) {
        this.holder = categoryItemViewHolder;
        this.change = onCategoryItemSelectChange;
    }

    public static View.OnClickListener create(CategoryItemViewHolder categoryItemViewHolder, OnCategoryItemSelectChange onCategoryItemSelectChange) {
        return new CategoryItemClickListener(categoryItemViewHolder, onCategoryItemSelectChange);
    }

    @Override
    public void onClick(View view) {
        CategoryItemViewHolder.onItemClick(this.holder, this.change, view);
    }
}
