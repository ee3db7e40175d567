/*
 * Home statistics card whose only behaviour is showing and hiding a detail frame. A tap on the
 * title expands it, and expandLayout and collapseLayout each report to the
 * OnHomeLayoutViewCallback given through registerCallback.
 */
package com.galvoza.plink.ui.home.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvoza.plink.R;

public class HomeStatLayout extends LinearLayout {

    /**
     * Set only by registerCallback and used on every expand or collapse, so it must be registered
     * before the first title tap or programmatic call.
     */
    private OnHomeLayoutViewCallback viewCallback;

    @BindView(R.id.layout_home_stat_detail) FrameLayout layoutHomeStatDetail;

    public HomeStatLayout(Context context) {
        super(context);
        bindViews();
    }

    public HomeStatLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public HomeStatLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeStatLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bindViews();
    }

    /**
     * inflate with attachToRoot true returns this layout, so the bind call fills
     * layoutHomeStatDetail from the view's own subtree.
     */
    private void bindViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup root = (ViewGroup)inflater.inflate(R.layout.layout_home_stat, this, true);
        ButterKnife.bind(root, this);
    }

    public void registerCallback(@NonNull OnHomeLayoutViewCallback callback) {
        this.viewCallback = callback;
    }

    @OnClick(R.id.layout_home_stat_title)
    void onHomeStatTitleClick() {
        expandLayout(true);
    }

    /**
     * Both expandLayout and collapseLayout notify viewCallback on every call, whatever the boolean
     * argument holds.
     */
    public void expandLayout(boolean isExpandByUser) {
        layoutHomeStatDetail.setVisibility(VISIBLE);
        viewCallback.onDetailViewExpanded();
    }

    public void collapseLayout(boolean isCollapseByUser) {
        layoutHomeStatDetail.setVisibility(GONE);
        viewCallback.onDetailViewCollapsed();
    }

}
