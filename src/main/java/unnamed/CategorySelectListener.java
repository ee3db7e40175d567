/*
 * Adapts a CategorySelectActivity into an OnCategoryItemSelectChange callback. Each selection
 * change is forwarded to the activity's static updateSaveButton helper, together with the captured
 * activity.
 */
package unnamed;

import com.galvoza.plink.ui.category.CategorySelectActivity;
import com.galvoza.plink.ui.category.OnCategoryItemSelectChange;

public final class CategorySelectListener implements OnCategoryItemSelectChange {
    private final CategorySelectActivity activity;

    private CategorySelectListener(CategorySelectActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static OnCategoryItemSelectChange create(CategorySelectActivity activity) {
        return new CategorySelectListener(activity);
    }

    @Override
    public void onItemSelectChanged() {
        CategorySelectActivity.updateSaveButton(activity);
    }
}
