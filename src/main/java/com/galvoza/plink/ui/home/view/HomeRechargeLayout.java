/*
 * Compound view that inflates the recharge layout into itself during construction. All four
 * constructors finish by calling bindViews, so the child views are present however the view is
 * created, in code or from XML.
 */
package com.galvoza.plink.ui.home.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galvoza.plink.R;

public class HomeRechargeLayout extends LinearLayout {


    public HomeRechargeLayout(Context context) {
        super(context);
        bindViews();
    }

    public HomeRechargeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public HomeRechargeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeRechargeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bindViews();
    }

    /**
     * inflate with attachToRoot true returns this same layout, so ButterKnife binds against the
     * view's own freshly added children.
     */
    private void bindViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup root = (ViewGroup)inflater.inflate(R.layout.layout_home_recharge, this, true);
        ButterKnife.bind(root, this);
    }
}
