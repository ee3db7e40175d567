/*
 * Shows a phone-number permission prompt on top of BaseFragmentDialog. The subclass supplies only
 * its layout and leaves the injection, view and presenter hooks empty. A tap on the container
 * closes the dialog. A tap on the check text calls the registered listener and then closes the
 * dialog.
 */
package com.galvoza.plink.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.galvoza.plink.R;
import com.galvoza.plink.base.fragment.BaseFragmentDialog;
import com.galvoza.plink.mvp.presenter.Presenter;

import dagger.internal.Preconditions;

public class PhoneNumberPermissionCheckDialog extends BaseFragmentDialog {

    private OnPhoneNumberPermissionCheckDialogListener listener;

    public static PhoneNumberPermissionCheckDialog newInstance() {

        Bundle args = new Bundle();

        PhoneNumberPermissionCheckDialog fragment = new PhoneNumberPermissionCheckDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_phonenumber_permission_check;
    }

    @Override
    protected void injectComponent() {

    }

    @Override
    protected void onInitView(View view) {

    }

    @Override
    protected void onUnInitView() {

    }

    @Override
    protected void bindingPresenter() {

    }

    @Override
    protected void unBindingPresenter() {

    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        // No presenter is linked to this dialog.
        return null;
    }

    /**
     * A tap anywhere on the container, outside the check text, just closes the dialog without
     * notifying anyone.
     */
    @OnClick(R.id.layout_container)
    void onClick() {
        dismiss();
    }

    @OnClick(R.id.text_permission_check)
    void onCheckClick() {
        // Throws NullPointerException if setOnPhoneNumberPermissionCheckDialogListener was not
        // called before the check text was tapped.
        Preconditions.checkNotNull(listener);

        // The listener is called before dismiss, so it runs while the dialog is still attached.
        listener.onCheckClick();
        dismiss();
    }

    /**
     * Must be set before the check text can be tapped. Setting it again replaces the previous
     * listener.
     */
    public void setOnPhoneNumberPermissionCheckDialogListener(OnPhoneNumberPermissionCheckDialogListener listener) {
        this.listener = listener;
    }

    public interface OnPhoneNumberPermissionCheckDialogListener {
        void onCheckClick();
    }

}
