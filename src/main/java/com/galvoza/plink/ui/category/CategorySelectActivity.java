/*
 * Screen where the user picks categories from a three-column grid. The presenter's mode, register
 * or modify, decides the info text, the menu, what back does and what happens after saving. The
 * presenter pushes the list in through setCategoryList and is called back through
 * showSaveComplete, initMenu and goHomeActivity. Saving sends only the selected ids. Skipping
 * sends every category id; it is triggered by the skip menu item, by back in register mode, or
 * after saving in register mode.
 */
package com.galvoza.plink.ui.category;

import android.support.annotation.IntDef;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.model.category.Category;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.utils.NavigationUtils;
import com.galvoza.plink.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import hugo.weaving.DebugLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

import unnamed.CategorySelectListener;

public class CategorySelectActivity extends BaseActivity implements CategorySelectActivityView {
    /**
     * Only these two values are handled by the mode switches below; any other value makes those
     * switches do nothing.
     */
    public static final int CATEGORY_MODE_MODIFY = 2;
    public static final int CATEGORY_MODE_REGISTER = 1;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_category_select) RecyclerView recyclerView;

    @BindView(R.id.text_category_save) TextView textCategorySave;
    @BindView(R.id.text_category_info) TextView textCategoryInfo;

    @Inject CategorySelectActivityPresenter presenter;
    @Inject Picasso picasso;

    private CategorySelectAdapter adapter;

    @BindDimen(R.dimen.space_size_10dp)
    int spaceSize;

    @MenuRes int menuResource = R.menu.menu_close;

    /**
     * Source-retention annotation that limits an int to the two mode constants for static checks
     * only; it has no effect at run time.
     */
    @IntDef({CATEGORY_MODE_REGISTER, CATEGORY_MODE_MODIFY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CategorySelectMode {
    }

    @Override protected int getContentViewResource() {
        return R.layout.activity_category_select;
    }

    @Override protected void onInit() {
        // Tool bar 설정
        toolbar.setTitle("");
        // Making the toolbar the support action bar is what places this activity's options menu on
        // it; the empty title hides the activity label.
        setSupportActionBar(toolbar);

        // RecyclerView 기본 세팅
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CategorySelectAdapter(this, picasso, CategorySelectListener.create(this));
        // The decoration gets the same column count, 3, as the layout manager, and spaceSize is
        // the 10dp dimension resource converted to pixels.
        recyclerView.addItemDecoration(new ItemDecorationAlbumColumns(spaceSize, 3));
        recyclerView.setAdapter(adapter);

        // 카테고리 선택 정보 화면 보여주기
        switch (presenter.getCategorySelectMode()) {
            case CATEGORY_MODE_REGISTER:
                textCategoryInfo.setText(R.string.category_select_info_sub_title);
                break;
            case CATEGORY_MODE_MODIFY:
                textCategoryInfo.setText(R.string.category_select_modify_info_sub_title);
                break;
        }
    }

    /**
     * 최소 갯수 만족 시 완료 버튼 활성화 시키기
     */
    public static void updateSaveButton(CategorySelectActivity activity) {
        // Returns before any list has loaded, so the save text is left as it is. Otherwise 2
        // selected items hide it, and 3 or more show it.
        if(activity.adapter.getItemCount() == 0) return;
        activity.textCategorySave.setVisibility(activity.adapter.getSelectItemCount() >= 3 ? View.VISIBLE: View.GONE);
    }

    @Override protected void onUnInit() {
    }

    @Override protected void bindingPresenter() {
        this.presenter.bindView(this);
    }

    @Override protected void unbindingPresenter() {
        this.presenter.unbindView(this);
    }

    /**
     * Creates the per-activity component. Both the module and the application component must be
     * set, or build throws IllegalStateException.
     */
    @Override protected ActivityComponent getInitializeCompoent() {
        return DaggerCategorySelectActivityComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .categorySelectActivityModule(new CategorySelectActivityModule(this))
                .build();
    }

    @Override protected void onInject(@Nullable ActivityComponent component) {
        // Only a CategorySelectActivityComponent can inject this activity; with any other
        // component, or with null, the presenter and Picasso fields stay unset.
        if (component != null && component instanceof CategorySelectActivityComponent) {
            ((CategorySelectActivityComponent) component).inject(this);
        }
    }

    @Nullable @Override protected Presenter getViewListener() {
        return this.presenter;
    }

    @Override public void onBackPressed() {
        // In register mode, back does not leave the screen but skips the selection, the same as
        // the skip menu item. In modify mode it is the normal back.
        switch (presenter.getCategorySelectMode()) {
            case CATEGORY_MODE_REGISTER:
                skipCategorySelection();
                break;
            case CATEGORY_MODE_MODIFY:
                super.onBackPressed();
                break;
        }
    }

    /**
     * 카테고리 선택 모드에 따라 메뉴 변경
     * @param menu  메뉴 객채
     * @return  항상 true
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The mode is read from the presenter each time the menu is built: register mode gets the
        // skip menu and modify mode gets the close menu.
        switch (presenter.getCategorySelectMode()) {
            case CATEGORY_MODE_REGISTER:
                getMenuInflater().inflate(R.menu.menu_skip, menu);
                break;
            case CATEGORY_MODE_MODIFY:
                getMenuInflater().inflate(R.menu.menu_close, menu);
                break;
        }
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch(item.getItemId()) {
            case R.id.action_close:
                finish();
                result = true;
                break;
            case R.id.action_skip:
                skipCategorySelection();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @DebugLog
    @Override public void setCategoryList(@NonNull List<Category> categoryList) {
        adapter.setItems(categoryList);
    }

    @Override public void showErrorView() {

    }

    /**
     * 선택된 카테고리들을 저장한다
     */
    @OnClick(R.id.text_category_save) void onCategorySaveClick() {
        // Sends only the ids that the adapter reports as selected.
        presenter.saveCategorySelectItem(adapter.getSelectCategoryIds());
    }

    /**
     * 저장 완료 후 카테고리 선택 모드에 따라 처리한다
     */
    @Override public void showSaveComplete() {
        // In register mode, a completed save continues like a skip, with all category ids. In
        // modify mode the user stays on the screen, the save text is hidden and a toast confirms
        // the save.
        switch (presenter.getCategorySelectMode()) {
            case CATEGORY_MODE_REGISTER:
                skipCategorySelection();
                break;
            case CATEGORY_MODE_MODIFY:
                this.textCategorySave.setVisibility(View.GONE);
                ToastUtils.show(R.string.category_select_complete);
                break;
        }
    }

    /**
     * 카테고리 페이지를 넘긴다
     */
    private void skipCategorySelection() {
        // Passes the id of every category in the adapter, not just the selected ones.
        presenter.skipCategoruySelect(adapter.getAllCategoryIds());
    }

    /**
     * category mode 가 변경됨에 따라 menu 를 초기화
     * @param categoryMode  변경될 category mode 정보 ( {@link CategorySelectActivity} 참고 )
     */
    @DebugLog
    @Override public void initMenu(@CategorySelectMode int categoryMode) {
        // Records the menu for the new mode, then asks Android to rebuild the options menu, which
        // calls onCreateOptionsMenu again.
        switch (categoryMode) {
            case CATEGORY_MODE_REGISTER:
                menuResource = R.menu.menu_skip;
                break;
            case CATEGORY_MODE_MODIFY:
                menuResource = R.menu.menu_close;
                break;
        }

        // menu 재 생성
        invalidateOptionsMenu();
    }

    @Override public void goHomeActivity() {
        // finish removes this screen, so pressing back on the home screen does not return here.
        NavigationUtils.goHomeActivityByMemberCreate(this);
        finish();
    }
}
