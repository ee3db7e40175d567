/*
 * Home card for the user's points. It shows the formatted total, an expandable detail area with
 * three point buttons, and exactly one of three panels: progress toward a product, an
 * unknown-operator notice or a no-SIM notice. The host must call registerCallback before the title
 * or point buttons are tapped, and bind with a non-null point before bindProduct or a tap on the
 * product row, since both read point. Point-button taps go to the listener; user-driven expand
 * goes to viewCallback.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.galvoza.plink.R;
import com.galvoza.plink.model.point.HomeRecordPoint;
import com.galvoza.plink.model.product.Product;
import com.galvoza.plink.utils.NavigationUtils;

import hugo.weaving.DebugLog;

import java.text.DecimalFormat;

public class HomeRecordLayout extends LinearLayout {

    /**
     * Last value passed to bind; read by bindProduct for the percentage and by the product tap for
     * navigation.
     */
    private HomeRecordPoint point;
    private OnHomeRecordLayoutListener listener;
    private OnHomeLayoutViewCallback viewCallback;

    @BindView(R.id.layout_home_record_detail) LinearLayout layoutHomeRecordDetail;

    @BindView(R.id.text_current_point) TextView textCurrentPoint;
    @BindView(R.id.text_product_title) TextView textProductTitle;

    @BindView(R.id.progress_product) ProgressBar progressProductPercent;
    @BindView(R.id.text_percent) TextView textPercent;

    @BindView(R.id.image_stat_updown) ImageView imageUpDown;

    @BindView(R.id.product_item_record) LinearLayout layoutProductItem;
    @BindView(R.id.layout_unknown_opertor) LinearLayout layoutUnknownOperator;

    @BindView(R.id.layout_no_sim) LinearLayout layoutNoSim;


    public HomeRecordLayout(Context context) {
        super(context);
        bindViews();
    }

    public HomeRecordLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public HomeRecordLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeRecordLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bindViews();
    }

    private void bindViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup root = (ViewGroup)inflater.inflate(R.layout.layout_home_record, this, true);
        ButterKnife.bind(root, this);
    }

    /**
     * Both references are stored as given; the point-button handlers and user-driven expand or
     * collapse use them later.
     */
    public void registerCallback(@NonNull OnHomeRecordLayoutListener l, @NonNull OnHomeLayoutViewCallback callback) {
        listener = l;
        viewCallback = callback;
    }

    @OnClick(R.id.layout_home_record_title)
    void onHomeRecordTitleClick() {
        expandLayout(true);
    }

    @OnClick(R.id.point_all)
    void onPointAllClick() {
        // Guava's checkNotNull throws NullPointerException here when registerCallback was never
        // called.
        Preconditions.checkNotNull(listener);
        listener.onAllPointclick();
    }

    @OnClick(R.id.point_use)
    void onPointUseClick() {
        Preconditions.checkNotNull(listener);
        listener.onUsePointClick();
    }

    @OnClick(R.id.point_earn)
    void onPointEarnClick() {
        Preconditions.checkNotNull(listener);
        listener.onEarnPointClick();
    }

    @OnClick(R.id.product_item_record)
    void onProductItemRecordClick() {
        NavigationUtils.goProductActivity(getContext(), point.getTotalPoint());
    }

    @DebugLog
    public void bind(HomeRecordPoint point) {
        this.point = point;
        // A null point is stored, but the previous text stays in place.
        if(null != point) {
            // Groups digits in threes with the locale's separator, e.g. 1234567 becomes 1,234,567
            // in an English locale.
            DecimalFormat format = new DecimalFormat("###,###,###");
            textCurrentPoint.setText(format.format(point.getTotalPoint()));
        }
    }

    /**
     * The detail area is shown either way; only a user-driven expand notifies viewCallback, so
     * code can expand it before any callback is registered.
     */
    public void expandLayout(boolean isExpandByUser) {
        layoutHomeRecordDetail.setVisibility(VISIBLE);
        if(isExpandByUser) {
            viewCallback.onDetailViewExpanded();
        }
    }

    public void collapseLayout(boolean isCollapseByUser) {
        layoutHomeRecordDetail.setVisibility(GONE);
        if(isCollapseByUser) {
            viewCallback.onDetailViewCollapsed();
        }
    }

    @DebugLog
    public void bindProduct(Product product, Long nextItemPoint) {
        layoutProductItem.setVisibility(VISIBLE);
        layoutUnknownOperator.setVisibility(GONE);
        layoutNoSim.setVisibility(GONE);
        textProductTitle.setText(product.getName());

        // Truncated percentage of the product's point cost already reached, e.g. 750 of 1000 gives
        // 75, 999 of 1000 gives 99, and 1500 of 1000 gives 150, which is capped to 100 below.
        int percent = (int)(point.getTotalPoint().floatValue() / product.getPoint().floatValue() * 100.0F);

        if(percent > 100)
            percent = 100;

        textPercent.setText(percent + "%");

        // A fixed max of 100 lets the capped percent be used directly as progress.
        progressProductPercent.setMax(100);
        progressProductPercent.setProgress(percent);
    }

    public void bindNotExistOperator() {
        layoutProductItem.setVisibility(GONE);
        layoutUnknownOperator.setVisibility(VISIBLE);
        layoutNoSim.setVisibility(GONE);
    }

    public void bindUsimDisableView() {
        layoutProductItem.setVisibility(GONE);
        layoutUnknownOperator.setVisibility(GONE);
        layoutNoSim.setVisibility(VISIBLE);
    }

    @OnClick(R.id.layout_unknown_opertor)
    void onNotExistOperatorClick() {
        NavigationUtils.goWebViewActivity(getContext(), "https://survey.example/to/OPERATOR_FORM_ID", getContext().getString(R.string.app_name));
    }


    public interface OnHomeRecordLayoutListener {
        void onAllPointclick();
        void onUsePointClick();
        void onEarnPointClick();
    }
}
