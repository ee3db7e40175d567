/*
 * A LinearLayout that fills itself with the layout_empty_list content as soon as it is built,
 * whichever constructor is used, so it comes with its children whether it is declared in XML or
 * created in code.
 */
package com.galvoza.plink.ui.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galvoza.plink.R;

public class EmptyListLayout extends LinearLayout {

    public EmptyListLayout(Context context) {
        super(context);
        inflateContent();
    }

    public EmptyListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateContent();
    }

    public EmptyListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateContent();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EmptyListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateContent();
    }

    /**
     * attachToRoot is true, so the inflated views become direct children of this layout, and a
     * second call would add a second copy.
     */
    void inflateContent(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_list, this, true);
    }
}
