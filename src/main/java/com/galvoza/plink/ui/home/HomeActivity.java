/*
 * Home screen for a signed-in user: it closes itself when the user is not authorized, otherwise it
 * links the record and stat panels so expanding one collapses the other, asks the presenter to
 * load home data and may schedule the new-account overlay. The presenter answers through the
 * HomeActivityView methods here, which bind point records, products and bonus-point dialogs. The
 * bonus-point path asks for READ_PHONE_STATE with request code 1, reads the phone number once it
 * is granted, and submitBonusPoint reduces that number to digits for the presenter. The home user
 * guide is opened at most once while the guide setting stays false, either on resume for an
 * existing account or after the new-account overlay is closed.
 */
package com.galvoza.plink.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.common.annotation.ScreenName;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.model.point.HomeRecordPoint;
import com.galvoza.plink.model.product.Product;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;
import com.galvoza.plink.ui.home.view.HomeEarnPointLayout;
import com.galvoza.plink.ui.home.view.HomeRechargeLayout;
import com.galvoza.plink.ui.home.view.HomeRecordLayout;
import com.galvoza.plink.ui.home.view.HomeStatLayout;
import com.galvoza.plink.ui.home.view.OnHomeLayoutViewCallback;
import com.galvoza.plink.ui.point.record.PointRecordActivity;
import com.galvoza.plink.ui.widget.PermissionCheckLayout;
import com.galvoza.plink.utils.AndroidUtils;
import com.galvoza.plink.utils.NavigationUtils;
import com.galvoza.plink.utils.ToastUtils;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.HomeActivityModule;
import unnamed.HomeBonusPointAction;
import unnamed.HomeDialogClickListener;
import unnamed.HomeNewAccountRunnable;
import unnamed.HomePermissionCheckAction;
import unnamed.HomePermissionCheckListener;
import unnamed.HomeTouchListener;

@ScreenName(id = "home")
public class HomeActivity extends BaseActivity implements HomeActivityView {

    /**
     * Cached per component by DoubleCheck; the same object is bound to this view and returned by
     * getViewListener.
     */
    @Inject
    HomeActivityPresenter presenter;

    @PrefScope.Auth
    @Inject
    AuthPref authPref;

    @PrefScope.Temporary
    @Inject
    TemporaryPref temporaryPref;

    @PrefScope.Setting
    @Inject
    SettingPref settingPref;

    @BindView(R.id.home_point_layout)
    HomeEarnPointLayout homeEarnPointLayout;

    @BindView(R.id.home_recharge_layout)
    HomeRechargeLayout homeRechargeLayout;

    @BindView(R.id.home_record_layout)
    HomeRecordLayout homeRecordLayout;

    @BindView(R.id.home_stat_layout)
    HomeStatLayout homeStatLayout;

    @BindView(R.id.layout_new_account)
    RelativeLayout layoutNewAccount;

    @BindView(R.id.layout_permission_check)
    PermissionCheckLayout permissionCheckLayout;

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_home;
    }

    /**
     * An unauthorized user ends the screen before any listener, load or overlay is set up, so none
     * of the steps below run in that case.
     */
    @Override
    protected void onInit() {
        // 로그인이 되지 않았다면 처리

        if (!authPref.isAuthorized()) {
            finish();
            return;
        }

        // 화면 lock 기능 Service 활성화
        if (presenter.isEnableLockScreen()) {
            NavigationUtils.runLockerService(self);
        }

        // The record panel's three links open the point history with the all, used or earned list;
        // its layout callback collapses the stat panel whenever the record panel expands.
        homeRecordLayout.registerCallback(
                new HomeRecordLayout.OnHomeRecordLayoutListener() {
                    @Override
                    public void onAllPointclick() {
                        NavigationUtils.goPointRecordActivity(self, PointRecordActivity.POINT_LIST_TYPE_ALL);
                    }

                    @Override
                    public void onUsePointClick() {
                        NavigationUtils.goPointRecordActivity(self, PointRecordActivity.POINT_LIST_TYPE_USED);
                    }

                    @Override
                    public void onEarnPointClick() {
                        NavigationUtils.goPointRecordActivity(self, PointRecordActivity.POINT_LIST_TYPE_EARNED);
                    }
                },
                new OnHomeLayoutViewCallback() {
                    @Override
                    public final void onDetailViewExpanded() {
                        homeStatLayout.collapseLayout(false);
                    }

                    @Override
                    public void onDetailViewCollapsed() {
                    }
                }
        );

        // Mirror of the record panel callback: expanding the stat panel collapses the record
        // panel, so expanding either panel closes the other.
        homeStatLayout.registerCallback(new OnHomeLayoutViewCallback() {
            @Override
            public final void onDetailViewExpanded() {
                homeRecordLayout.collapseLayout(false);
            }

            @Override
            public void onDetailViewCollapsed() {
            }
        });

        // Expanded after both callbacks are registered, so the record panel is the one that starts
        // open.
        homeRecordLayout.expandLayout(true);

        presenter.loadHomeInfo();
        layoutNewAccount.setOnTouchListener(HomeTouchListener.getInstance());
        permissionCheckLayout.setOnPermissionCheckLayoutListener(HomePermissionCheckListener.create(this));

        // 회원가입 직후일 경우 popup message
        Bundle extra = getIntent().getExtras();

        // The new-account overlay is triggered only by the MEMBER_CREATE extra, and HomeNewAccountRunnable
        // is posted 1000 ms (one second) later. The same key decides which guide method may show
        // the guide.
        if ((extra != null) && extra.getBoolean("MEMBER_CREATE", false)) {
            layoutNewAccount.postDelayed(HomeNewAccountRunnable.create(this), 1000L);
        }
    }

    /**
     * Returns true for any view and event; as an OnTouchListener result, true marks the touch as
     * consumed so it is not passed on.
     */
    public static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Hides the prompt before asking for READ_PHONE_STATE; request code 1 is the value
     * onRequestPermissionsResult switches on, so the two must stay equal.
     */
    public static void hidePermissionCheckAndRequest(HomeActivity homeActivity) {
        homeActivity.permissionCheckLayout.setVisibility(View.GONE);

        ActivityCompat.requestPermissions(
                homeActivity.self,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                1
        );
    }

    /**
     * Makes the new-account overlay visible; onBackPressed and onConfirmClick both hide it again
     * through closeLayoutNewAccount.
     */
    public static void showNewAccountLayout(HomeActivity homeActivity) {
        homeActivity.layoutNewAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but showGuideHomeActivity clears the guide setting right after
        // navigating, so later resumes skip the guide while the setting stays false.
        showGuideHomeActivity();
    }

    @Override
    protected void onUnInit() {

    }

    @Override
    protected void bindingPresenter() {
        presenter.bindView(this);
    }

    @Override
    protected void unbindingPresenter() {
        presenter.unbindView(this);
    }

    /**
     * build throws IllegalStateException if either input is missing; each call makes a fresh
     * HomeActivityModule tied to this activity.
     */
    @Override
    protected ActivityComponent getInitializeCompoent() {
        return DaggerHomeActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .homeActivityModule(new HomeActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@Nullable ActivityComponent component) {
        // instanceof is already false for null; a component of any other type is ignored and the
        // injected fields stay null.
        if ((component != null) && (component instanceof HomeActivityComponent)) {
            ((HomeActivityComponent) component).inject(this);
        }
    }

    @Override
    @Nullable
    protected Presenter getViewListener() {
        return presenter;
    }

    @OnClick(R.id.image_setting)
    void onSettingClick() {
        NavigationUtils.goSettingActivity(this);
    }

    @OnClick(R.id.layout_order_list)
    void onOrderListClick() {
        NavigationUtils.goOrderListActivity(this);
    }

    @OnClick(R.id.text_confirm_click)
    void onConfirmClick() {
        closeLayoutNewAccount();
    }

    /**
     * Its only caller in this class is the granted branch of onRequestPermissionsResult, so
     * READ_PHONE_STATE has been granted when it runs.
     */
    private void requestPhoneNumber() {
        AndroidUtils.getPhoneNumber(
                this,
                HomeBonusPointAction.create(this),
                HomePermissionCheckAction.create(this)
        );
    }

    /**
     * StringUtils.isEmpty is true for both null and empty, and either opens the USIM error dialog.
     * Otherwise every non-digit is removed before sending, e.g. 010-1234-5678 becomes 01012345678;
     * a value with no digits at all becomes an empty string and is still sent.
     */
    public static void submitBonusPoint(HomeActivity homeActivity, String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber))
            homeActivity.showUsimErrorDialog();
        else {
            phoneNumber = phoneNumber.replaceAll("[^\\d]", "");
            homeActivity.presenter.sendRequestBonusPoint(phoneNumber);
        }
    }

    /**
     * The missingPermissions argument is ignored; only the permission prompt layout is shown.
     */
    public static void showPermissionCheck(HomeActivity homeActivity, String[] missingPermissions) {
        homeActivity.permissionCheckLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when no phone number is available; its single OK button closes it without retrying.
     */
    private void showUsimErrorDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(self);
        dialogBuilder.setTitle(R.string.alert);
        dialogBuilder.setMessage(R.string.error_message_usim);
        dialogBuilder.setPositiveButton(R.string.ok, HomeDialogClickListener.getInstance());
        dialogBuilder.show();
    }

    /**
     * Has the DialogInterface.OnClickListener argument shape and only dismisses; the which value
     * is never read.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        // Only request code 1 is handled; results for any other code fall through the switch and
        // are ignored.
        switch (requestCode) {
            // READ_PHONE_STATE 권한 요청 결과
            case 1: {
                boolean hasAllPermissionsGranted = true;

                // grantResults is indexed with the permissions index, so the two arrays are taken
                // to be the same length. With an empty permissions array the loop does not run,
                // the flag stays true and requestPhoneNumber is called.
                for (int index = 0; index < permissions.length; index++) {
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        hasAllPermissionsGranted = false;
                        break;
                    }
                }

                // A single denial is enough to show the toast and return without reading the phone
                // number.
                if (!hasAllPermissionsGranted) {
                    ToastUtils.show(R.string.error_message_permission);
                    return;
                }

                requestPhoneNumber();
            }
        }
    }

    @Override
    public void bindHomeRecordPointInfo(HomeRecordPoint recordPoint) {
        homeRecordLayout.bind(recordPoint);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @DebugLog
    @Override
    public void bindProductItem(@NonNull Product product) {
        // Reads totalPoint from the presenter's current record point, so the presenter must
        // already hold a HomeRecordPoint when a product is bound.
        homeRecordLayout.bindProduct(product, presenter.getHomeRecordPoint().totalPoint);
    }

    @Override
    public void bindEmptyProduct() {
        homeRecordLayout.bindNotExistOperator();
    }

    @Override
    public void onBackPressed() {
        // new account layout 이 보이는 경우이면 해당 뷰를 내리자.
        if (layoutNewAccount.getVisibility() == View.VISIBLE) {
            closeLayoutNewAccount();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showUsinDisableView() {
        homeRecordLayout.bindUsimDisableView();
    }

    @Override
    public void showBonusPointResultMessage(@NonNull String message) {
        // Plain result dialog: OK only dismisses, with no navigation, unlike the success dialog
        // below.
        AlertDialog.Builder builder = new AlertDialog.Builder(self);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void showBonusPointSuccessMessage(@Nullable String message) {
        // The message may be null. OK dismisses and then opens the product screen with the total
        // point read at click time, not when the dialog was built.
        AlertDialog.Builder builder = new AlertDialog.Builder(self);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                NavigationUtils.goProductActivity(self, presenter.getHomeRecordPoint().totalPoint);
            }
        });
        builder.show();
    }

    @Override
    public void closeLayoutNewAccount() {
        // Within this class this is the only caller of showGuideHomeActivityAfterNewAccount, so a
        // new account sees the guide only after the overlay is closed.
        layoutNewAccount.setVisibility(View.GONE);

        showGuideHomeActivityAfterNewAccount();
    }

    @Override
    public void showGuideHomeActivity() {
        Bundle extra = getIntent().getExtras();
        boolean isNewAccount = (extra != null) && extra.getBoolean("MEMBER_CREATE", false);

        // New accounts are skipped so the guide does not open over the new-account overlay;
        // put(false) after navigating keeps the guide from opening again until the setting is set
        // true elsewhere.
        if (settingPref.userGuideHomeEnable().get() && !isNewAccount) {
            NavigationUtils.goGuideHomeActivity(self);
            settingPref.userGuideHomeEnable().put(false);
        }
    }

    @Override
    public void showGuideHomeActivityAfterNewAccount() {
        Bundle extra = getIntent().getExtras();
        boolean isNewAccount = (extra != null) && extra.getBoolean("MEMBER_CREATE", false);

        // Counterpart for new accounts: the same setting and the same clearing, but only when
        // MEMBER_CREATE is true. Both methods clear the same setting, so whichever runs first with
        // it set is the one that opens the guide.
        if (settingPref.userGuideHomeEnable().get() && isNewAccount) {
            NavigationUtils.goGuideHomeActivity(self);
            settingPref.userGuideHomeEnable().put(false);
        }
    }
}
