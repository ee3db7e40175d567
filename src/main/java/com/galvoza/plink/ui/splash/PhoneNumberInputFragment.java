/*
 * Collects a phone number for sign-up, either prefilled from a Member in the arguments or read
 * from the device after a READ_PHONE_STATE permission flow. initPhoneNumber fills the country
 * picker, the number field and the phoneNumber field, and the save button stays disabled until the
 * field holds at least ten characters. Saving asks for confirmation in a dialog, then sends the
 * picker's region code and a digits-only number to the host through
 * OnPhoneNumberInputFragmentListener. Back goes through a confirmation dialog, and so does the
 * toolbar unless a member was supplied, in which case it cancels at once.
 */
package com.galvoza.plink.ui.splash;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.galvoza.plink.R;
import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.base.listener.OnBackPressedListener;
import com.galvoza.plink.model.member.Member;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.ui.dialog.PhoneNumberPermissionCheckDialog;
import com.galvoza.plink.utils.AndroidUtils;
import com.galvoza.plink.utils.ToastUtils;
import com.rilixtech.Country;
import com.rilixtech.CountryCodePicker;
import com.squareup.phrase.Phrase;

import hugo.weaving.DebugLog;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

import unnamed.ToolbarNavigationClickListener;
import unnamed.PhoneNumberCallback;
import unnamed.PermissionsCallback;
import unnamed.PermissionCheckDialogListener;
import unnamed.CancelConfirmListener;
import unnamed.CancelDismissListener;
import unnamed.SaveConfirmListener;
import unnamed.SaveDismissListener;

/**
 * 회원 가입 (전화번호 입력)
 */
public class PhoneNumberInputFragment extends BaseFragment implements OnBackPressedListener {

    /**
     * Implemented by the host activity and picked up in onAttach; countryCode receives the
     * picker's region name code in upper case, not a calling code.
     */
    public interface OnPhoneNumberInputFragmentListener {
        void onPhoneNumberCancel();

        void onPhoneNumberSaveClick(String countryCode, String phoneNumber);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.country_code_picker) CountryCodePicker countryCodePicker;
    @BindView(R.id.edit_phonenumber) EditText editPhoneNumber;
    @BindView(R.id.text_save) TextView textSave;

    /**
     * Null until initPhoneNumber runs or applyPhoneNumber receives a number; onSaveClick does
     * nothing while it is null.
     */
    private Phonenumber.PhoneNumber phoneNumber;

    private Member member;

    private OnPhoneNumberInputFragmentListener listener;

    /**
     * Puts no member in the arguments, so member stays null and the number is read from the
     * device.
     */
    public static PhoneNumberInputFragment newInstance() {
        Bundle bundle = new Bundle();
        PhoneNumberInputFragment fragment = new PhoneNumberInputFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static PhoneNumberInputFragment newInstance(Member member) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MEMBER", member);
        PhoneNumberInputFragment fragment = new PhoneNumberInputFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Both newInstance variants set arguments, so bundle is non-null here; a missing "MEMBER"
        // entry leaves member null.
        member = bundle.getParcelable("MEMBER");
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation, even when a member was supplied, unlike the toolbar
        // button.
        showCancelDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // READ_PHONE_STATE request
            case 1: {
                // A single denial fails the whole request; if the result arrays are empty the loop
                // is skipped and the number is loaded again.
                boolean isGranted = true;

                for (int index = 0; index < permissions.length; index++) {
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        isGranted = false;
                        break;
                    }
                }

                if (isGranted) {
                    initPhoneNumber();
                } else {
                    ToastUtils.show(R.string.error_message_permission);
                }
            }
            break;
        }
    }

    @Override
    protected void injectComponent() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_phonenumber_input;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context instanceof OnPhoneNumberInputFragmentListener) {
                listener = (OnPhoneNumberInputFragmentListener) context;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onInitView(View view) {
        //툴바 셋팅
        toolbar.setNavigationOnClickListener(ToolbarNavigationClickListener.create(this));

        // Starts disabled; only the watcher below enables it.
        textSave.setEnabled(false);

        //전화번호 입력창에 텍스트 변화 감지
        editPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters, spaces and hyphens included, so "010-1234-5" (10
                // characters) enables saving while "01012345" (8) keeps it disabled.
                textSave.setEnabled(s.length() >= 10);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            @DebugLog
            public void onCountrySelected(Country country) {
            }
        });

        //전화번호
        initPhoneNumber();
    }

    private void initPhoneNumber() {
        // Reset on every call, so a retry after a permission grant starts from an empty number.
        phoneNumber = new Phonenumber.PhoneNumber();

        if (member == null) {
            // Without a member, the number comes from the device, with results delivered to
            // callback objects created for this fragment.
            AndroidUtils.getPhoneNumberByPhonenumber(getActivity(), PhoneNumberCallback.create(this), PermissionsCallback.create(this));

        } else {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // getCountryCodeForRegion maps a region code to its calling code, for example "KR" to
            // 82, and gives 0 for a region it does not know.
            countryCodePicker.setCountryForPhoneCode(phoneNumberUtil.getCountryCodeForRegion(member.getLocation()));
            editPhoneNumber.setText(member.getPhoneNumber());

            if (!StringUtils.isEmpty(member.getPhoneNumber())) {
                // Parsed as a long, so leading zeros are lost: "01012345678" is stored as
                // 1012345678.
                phoneNumber.setNationalNumber(Long.valueOf(member.getPhoneNumber()));
            }

            if (!StringUtils.isEmpty(member.getLocation())) {
                phoneNumber.setCountryCode(phoneNumberUtil.getCountryCodeForRegion(member.getLocation()));
            }
        }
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
        return null;
    }

    @OnClick(R.id.text_save)
    void onSaveClick() {
        // Guards against a click before the number was initialised or while the field is blank.
        if (phoneNumber == null || StringUtils.isEmpty(editPhoneNumber.getText().toString().trim())) {
            return;
        }

        // Fills the country_code and phone_number placeholders; for calling code 82 and the typed
        // text "010 1234 5678", the message gets "+82" and "010 1234 5678" unchanged.
        String message = Phrase.from(getResources(), R.string.phonenumber_input_confirm_message)
            .put("country_code", "+" + countryCodePicker.getSelectedCountryCode())
            .put("phone_number", editPhoneNumber.getText().toString().trim())
            .format()
            .toString();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, SaveConfirmListener.create(this));
        builder.setNegativeButton(R.string.cancel, SaveDismissListener.create());
        builder.show();
    }

    /**
     * Static, so it reaches the fragment's state only through the instance passed in; with a
     * member present it cancels without asking.
     */
    public static void onToolbarNavigationClick(PhoneNumberInputFragment inputFragment, View view) {
        if (inputFragment.member == null) {
            inputFragment.showCancelDialog();
        } else {
            inputFragment.listener.onPhoneNumberCancel();
        }
    }

    /**
     * Ignores which permissions were denied and shows the explanation dialog whenever it is
     * called.
     */
    public static void onPermissionCheckDone(PhoneNumberInputFragment inputFragment, String[] deniedPermissions) {
        inputFragment.showPermissionCheckDialog();
    }

    /**
     * A null number clears the field; otherwise the picker follows the calling code and the field
     * gets the national number as digits, for example 82 and 1012345678 give +82 and "1012345678".
     */
    public static void applyPhoneNumber(PhoneNumberInputFragment inputFragment, Phonenumber.PhoneNumber phoneNumber) {
        if (phoneNumber == null) {
            inputFragment.editPhoneNumber.setText("");
        } else {
            inputFragment.phoneNumber = phoneNumber;
            inputFragment.countryCodePicker.setCountryForPhoneCode(inputFragment.phoneNumber.getCountryCode());

            String phone = String.valueOf(inputFragment.phoneNumber.getNationalNumber()).replaceAll("[^\\d]", "");
            inputFragment.editPhoneNumber.setText(phone);
        }
    }

    private void showPermissionCheckDialog() {
        PhoneNumberPermissionCheckDialog permissionCheckDialog = PhoneNumberPermissionCheckDialog.newInstance();
        permissionCheckDialog.setOnPhoneNumberPermissionCheckDialogListener(PermissionCheckDialogListener.create(this));
        permissionCheckDialog.show(getChildFragmentManager(), "phonenumber_permission");
    }

    public static void requestPhoneStatePermission(PhoneNumberInputFragment inputFragment) {
        // Request code 1 must match the case handled in onRequestPermissionsResult.
        inputFragment.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
    }

    private void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.alert);
        builder.setMessage(R.string.member_regist_cancel_message);
        builder.setPositiveButton(R.string.ok, CancelConfirmListener.create(this));
        builder.setNegativeButton(R.string.cancel, CancelDismissListener.create());
        builder.show();
    }

    public static void onCancelConfirmed(PhoneNumberInputFragment inputFragment, DialogInterface dialog, int index) {
        dialog.dismiss();
        // Dismisses before notifying the host that sign-up was cancelled.
        inputFragment.listener.onPhoneNumberCancel();
    }

    public static void onCancelDismissed(DialogInterface dialog, int index) {
        dialog.dismiss();
    }

    public static void onSaveConfirmed(PhoneNumberInputFragment inputFragment, DialogInterface dialog, int index) {
        //이벤트 전달
        AndroidUtils.hideSoftKeyboard(inputFragment.getContext());
        // Sends the picker's region name code upper-cased ("kr" becomes "KR") and the typed text
        // rather than the phoneNumber field, so "010-1234 5678" is sent as "01012345678".
        String countryCode = inputFragment.countryCodePicker.getSelectedCountryNameCode().toUpperCase();
        String phoneNumber = inputFragment.editPhoneNumber.getText().toString().trim().replaceAll("[^\\d]", ""); // 공백, 하이픈 제거

        inputFragment.listener.onPhoneNumberSaveClick(countryCode, phoneNumber);
        dialog.dismiss();
    }

    public static void onSaveDismissed(DialogInterface dialog, int index) {
        //확인 다이얼로그 취소
        dialog.dismiss();
    }
}
