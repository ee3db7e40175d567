/*
 * Shows a list of products bought with points and takes the user through ordering one.
 * selectProduct stores a list position in the presenter and asks it to load the member's info. The
 * view callback showProductOrderView then picks the not-enough-points panel, a USIM error dialog
 * or the order confirmation panel. The panel's OK button sends the selected product to the
 * presenter, and the success callback reloads the list and offers a dialog that opens the order
 * detail. The selected position lives in the presenter, and each later step reads the product back
 * from the adapter through it. Static helpers take the activity as a parameter so outside listener
 * classes can reach it.
 */
package com.galvoza.plink.ui.product;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.model.application.Application;
import com.galvoza.plink.model.product.Product;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.ui.splash.PhoneNumberInputFragment;
import com.galvoza.plink.ui.widget.PermissionCheckLayout;
import com.galvoza.plink.utils.AndroidUtils;
import com.galvoza.plink.utils.NavigationUtils;
import com.galvoza.plink.utils.ToastUtils;
import com.squareup.phrase.Phrase;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

import unnamed.ProductCancelClickListener;
import unnamed.ProductDialogClickListener;
import unnamed.ProductDialogDismissListener;
import unnamed.ProductDialogOkListener;
import unnamed.ProductItemClickListener;
import unnamed.ProductPermissionListener;
import unnamed.ProductPurchaseClickListener;
import unnamed.ProductActivityModule;

public class ProductActivity extends BaseActivity
        implements ProductActivityView,
        PhoneNumberInputFragment.OnPhoneNumberInputFragmentListener {
    /**
     * Tag under which the phone-number fragment is added, so onPhoneNumberCancel and
     * onPhoneNumberSaveClick can find it again to remove it.
     */
    private static final String PHONENUMBER_INPUT_FRAGMENT_TAG
            = "PHONENUMBER_INPUT";
    /**
     * Shared by requestPermissions and requestPhoneStatePermission. Results with any other code
     * are only passed on to the fragments.
     */
    private static final int REQ_PERMISSION_LIST
            = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_product_list)
    RecyclerView recyclerView;

    @BindView(R.id.layout_product_order_enough_point)
    RelativeLayout layoutProductOrderEnoughPoint;

    @BindView(R.id.layout_product_order)
    RelativeLayout layoutProductOrder;

    @BindView(R.id.text_order_phonenumber)
    TextView textPhoneNumber;

    @BindView(R.id.text_order_info)
    TextView textOrderInfo;

    @BindView(R.id.layout_permission_check)
    PermissionCheckLayout permissionCheckLayout;

    @Inject
    ProductActivityPresenter presenter;

    /**
     * Created in onInit. Every handler uses it to turn the presenter's selected position back into
     * a Product.
     */
    private ProductListAdapter adapter;

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_product;
    }

    @Override
    protected void onInit() {
        // An empty title keeps the toolbar from showing text once it becomes the action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        adapter = new ProductListAdapter(this,
                ProductItemClickListener.create(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter also serves as the divider's margin provider, so it decides per row how far
        // the 1dp divider is inset.
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(getResources().getDimensionPixelSize(R.dimen.space_size_1dp))
                        .color(ContextCompat.getColor(this, R.color.white_two))
                        .marginProvider(adapter)
                        .build()
        );

        // Both overlays start hidden; layoutProductOrder keeps the visibility set in the layout.
        layoutProductOrderEnoughPoint.setVisibility(View.GONE);
        permissionCheckLayout.setVisibility(View.GONE);
        permissionCheckLayout.setOnPermissionCheckLayoutListener(ProductPermissionListener.create(this));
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
     * Both builder inputs are required, and build() throws IllegalStateException if either is
     * missing.
     */
    @Override
    protected ActivityComponent getInitializeCompoent() {
        return DaggerProductActivityComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .productActivityModule(new ProductActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@Nullable ActivityComponent activityComponent) {
        // Any other component type is ignored, which leaves presenter unset.
        if (activityComponent instanceof ProductActivityComponent)
            ((ProductActivityComponent) activityComponent).inject(this);
    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return presenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    /**
     * The close action finishes the screen; every other item goes to the base handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.action_close:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Back closes whichever overlay is open, the order panel first, and leaves the screen only
     * when neither panel is visible.
     */
    @Override
    public void onBackPressed() {
        if (layoutProductOrder.getVisibility() == View.VISIBLE) {
            layoutProductOrder.setVisibility(View.GONE);
        } else if (layoutProductOrderEnoughPoint.getVisibility() == View.VISIBLE) {
            layoutProductOrderEnoughPoint.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showProductList(@NonNull List<? extends Product> products, long myPoint) {
        // Replaces the adapter's content with products together with the member's point balance.
        adapter.setItems(products, myPoint);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted only when results exist and none of them is PERMISSION_DENIED. For example,
        // results [GRANTED, DENIED] stop the loop at index 1 and show the error toast.
        boolean isAllow = false;
        switch (requestCode) {
            case REQ_PERMISSION_LIST:
                // An interrupted request comes back with no results, and grants nothing.
                isAllow = grantResults.length > 0;

                for (int i = 0, l = permissions.length; i < l; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        isAllow = false;
                        break;
                    }
                }

                // On a grant, the confirmation is built for the product at the presenter's
                // selected position.
                if (isAllow) {
                    showOrderConfirmation(adapter.getItem(presenter.getSelectedPositoin()));
                } else {
                    ToastUtils.show(R.string.error_message_permission);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 互換ショップへ移動ボタン クリック処理
     */
    @OnClick(R.id.text_product_order_enough_point_close)
    void onOrderNoClick() {
        layoutProductOrderEnoughPoint.setVisibility(View.GONE);
    }

    /**
     * ロッカーONへ移動ボタン クリック処理
     */
    @OnClick(R.id.enough_point_locker_on)
    void onLockerOnClick() {
        // Opens the locker screen with an empty list.
        NavigationUtils.goLockerActivity(this, Lists.newArrayList());
    }

    /**
     * 交換商品注文ポイント不足廃鉱 クリック処理
     */
    @OnClick(R.id.layout_product_order_enough_point)
    void onOrderLayoutClick() {
        layoutProductOrderEnoughPoint.setVisibility(View.GONE);
    }

    /**
     * キャンセルボタン クリック処理
     */
    @OnClick(R.id.text_product_order_cancel)
    void onProductOrderCancelClick() {
        layoutProductOrder.setVisibility(View.GONE);
    }

    /**
     * OK ボタン クリック処理
     */
    @OnClick(R.id.text_product_order_ok)
    void onProductOrderClick() {
        // The product is looked up before the panel closes, from the same selected position the
        // confirmation was built for.
        presenter.onProductOrder(adapter.getItem(presenter.getSelectedPositoin()));
        layoutProductOrder.setVisibility(View.GONE);
    }

    /**
     * 交換商品注文確認ビュークリック処理
     */
    @OnClick({
            // The empty body is deliberate. Binding a listener to both overlay roots makes them
            // clickable, so taps land on the overlay and not on the list beneath.
            R.id.layout_product_order,
            R.id.layout_product_order_enough_point
    })
    void onEmptyLayoutClick() {}

    @Override
    public void onFailedProductOrderRequest() {
        ToastUtils.show(R.string.error_not_phonenumber_product_request);
    }
    @Override
    public void onSuccessProductOrderRequest(@NotNull Application application) {
        // Reloads the list first so it reflects the order, then asks whether to open the order
        // detail. OK goes through ProductPurchaseClickListener carrying application.
        presenter.loadProductList();

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.product_order_complete_title);
        dialog.setMessage(R.string.product_roder_complete_message);
        dialog.setPositiveButton(R.string.ok, ProductPurchaseClickListener.create(this, application));
        dialog.setNegativeButton(R.string.cancel, ProductCancelClickListener.getInstance());
        dialog.show();
    }

    @Override
    public void requestPermissions(@Nullable String[] permissions) {
        ActivityCompat.requestPermissions(
                this,
                permissions,
                REQ_PERMISSION_LIST);
    }

    @Override
    public void showMemberLocationSetting() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.alert);
        dialog.setMessage(R.string.location_phonenumber_setting);
        dialog.setPositiveButton(R.string.ok, ProductDialogClickListener.create(this));
        dialog.setNegativeButton(R.string.cancel, ProductDialogDismissListener.getInstance());
        dialog.show();
    }

    /**
     * A null or empty phone number from the presenter shows the USIM error instead. Otherwise the
     * panel opens, filled with the number, the product's formatted points and its name.
     */
    private void showOrderConfirmation(Product product) {
        String phoneNumber = presenter.getPhoneNumber();
        if(StringUtils.isEmpty(phoneNumber)) {
            showUsimErrorDialog();

        } else {
            layoutProductOrder.setVisibility(View.VISIBLE);
            textPhoneNumber.setText(Phrase
                    .from(self, R.string.product_order_phone_number)
                    .put("phone_number", phoneNumber)
                    .format());
            textOrderInfo.setText(Phrase
                    .from(self, R.string.product_order_operator_item_info)
                    .put("point", product.getPointByDecimalFormat())
                    .put("item_name", product.getName())
                    .format());
        }
    }

    private void showUsimErrorDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(self);
        dialog.setTitle(R.string.alert);
        dialog.setMessage(R.string.error_message_usim);
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The fragment goes into frame_container under PHONENUMBER_INPUT_FRAGMENT_TAG, and both
     * listener callbacks remove it by that tag.
     */
    private void showPhoneNumberInput() {
        PhoneNumberInputFragment phoneNumberInputFragment =
                PhoneNumberInputFragment.newInstance();

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frame_container, phoneNumberInputFragment,
                        PHONENUMBER_INPUT_FRAGMENT_TAG)
                .commit();
    }

    @Override
    public void onPhoneNumberCancel() {
        getSupportFragmentManager()
                .beginTransaction()
                .remove(getSupportFragmentManager()
                        .findFragmentByTag(PHONENUMBER_INPUT_FRAGMENT_TAG))
                .commit();
    }

    @Override
    public void onPhoneNumberSaveClick(String countryCode, String phoneNumber) {
        // The fragment is removed before the presenter receives the entered country code and
        // number.
        getSupportFragmentManager()
                .beginTransaction()
                .remove(getSupportFragmentManager()
                        .findFragmentByTag(PHONENUMBER_INPUT_FRAGMENT_TAG))
                .commit();

        presenter.updateMemberInfoToProductOrder(countryCode, phoneNumber);
    }

    @Override
    public void showProductOrderView() {
        // Compares the product's price in points with the member's balance. With a price of 500
        // and a balance of 300, the not-enough-points panel opens. With a balance of 500 or more,
        // the USIM check runs next.
        Product product = adapter.getItem(presenter.getSelectedPositoin());
        if(product.getPoint().intValue() > presenter.getMyPoint()) {
            layoutProductOrderEnoughPoint.setVisibility(View.VISIBLE);
        } else {
            if(AndroidUtils.isUSIMDisabled(this)) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(R.string.alert);
                dialog.setMessage(R.string.error_message_usim);
                dialog.setPositiveButton(R.string.ok, ProductDialogOkListener.getInstance());
                dialog.show();

            } else {
                showOrderConfirmation(product);
            }
        }
    }

    /**
     * Closes the dialog that fired the click; which is not used.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Stores position in the presenter, where every later step reads it back, then asks the
     * presenter to load the member info.
     */
    public static void selectProduct(ProductActivity activity,
                                     int position) {
        activity.adapter.getItem(position);
        activity.presenter.setSelectedPosition(position);
        activity.presenter.loadMyInfoNextRequestOrder();
    }

    public static void dismissLocationSettingDialog(@NonNull @NotNull DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Closes the dialog before adding the phone-number fragment.
     */
    public static void showPhoneNumberInputOnConfirm(ProductActivity activity,
                                                     DialogInterface dialog,
                                                     int which) {
        dialog.dismiss();
        activity.showPhoneNumberInput();
    }

    public static void dismissOrderDialog(@NotNull @NonNull DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens the order detail for application and finishes this screen, so going back from there
     * does not return to the product list.
     */
    public static void goToOrderDetail(@NotNull ProductActivity activity,
                                 Application application,
                                 DialogInterface dialog,
                                 int which) {
        dialog.dismiss();
        NavigationUtils.goOrderDetailActivity(activity.self, application);
        activity.finish();
    }

    /**
     * Hides the permission panel and asks for READ_PHONE_STATE under REQ_PERMISSION_LIST. A grant
     * then leads straight to the order confirmation in onRequestPermissionsResult.
     */
    public static void requestPhoneStatePermission(ProductActivity activity) {
        activity.permissionCheckLayout.setVisibility(View.GONE);
        ActivityCompat.requestPermissions(
                activity.self,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                REQ_PERMISSION_LIST);
    }
}
