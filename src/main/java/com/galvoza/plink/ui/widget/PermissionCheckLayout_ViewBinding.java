/*
 * Connects the two clickable views of a PermissionCheckLayout to its onClick and onCheckClick
 * methods, and detaches them again through unbind. Both handlers are DebouncingOnClickListener
 * instances, which ButterKnife uses to drop repeated clicks that arrive in quick succession.
 */
package com.galvoza.plink.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvoza.plink.R;

public class PermissionCheckLayout_ViewBinding<T extends PermissionCheckLayout> implements Unbinder {

    protected T target;

    private View containerView;
    private View checkView;

    @UiThread
    public PermissionCheckLayout_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and this string names the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.layout_container, "method 'onClick'");
        containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_permission_check, "method 'onCheckClick'");
        checkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        containerView.setOnClickListener(null);
        containerView = null;
        checkView.setOnClickListener(null);
        checkView = null;

        this.target = null;
    }
}
