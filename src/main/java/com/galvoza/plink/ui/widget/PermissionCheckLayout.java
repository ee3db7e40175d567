/*
 * A RelativeLayout that inflates the layout_phone_permission content into itself and wires its
 * clicks through ButterKnife. Tapping the container hides the whole layout. Tapping the check text
 * forwards to the listener, which the owner must register through
 * setOnPermissionCheckLayoutListener before that text can be tapped.
 */
package com.galvoza.plink.ui.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvoza.plink.R;

import dagger.internal.Preconditions;

public class PermissionCheckLayout extends RelativeLayout {

    private OnPermissionCheckLayoutListener listener;

    public PermissionCheckLayout(Context context) {
        super(context);
        inflateAndBind();
    }

    public PermissionCheckLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateAndBind();
    }

    public PermissionCheckLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateAndBind();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PermissionCheckLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateAndBind();
    }

    private void inflateAndBind(){
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_phone_permission, this, true);
        // ButterKnife finds the matching _ViewBinding class for this type and installs the two
        // click handlers declared below on views inside root.
        ButterKnife.bind(this, root);
    }

    public void setOnPermissionCheckLayoutListener(@NonNull OnPermissionCheckLayoutListener listener){
        this.listener = listener;
    }

    @OnClick(R.id.layout_container)
    void onClick(){
        // GONE hides only this layout and also frees its space in the parent.
        setVisibility(GONE);
    }

    @OnClick(R.id.text_permission_check)
    void onCheckClick(){
        // A tap with no listener set fails here with an exception instead of being silently
        // ignored.
        Preconditions.checkNotNull(listener);
        listener.onCheckClick();
    }

    public interface OnPermissionCheckLayoutListener{
        void onCheckClick();
    }
}
