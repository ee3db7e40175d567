/*
 * Shows the details of a single order application: status icon, label and message, plus the
 * related product's name, logo, description, points and request date. A contact-us link appears
 * only for failed or rejected applications. The base activity drives the hooks here:
 * getInitializeCompoent builds the component from the application component and a module holding
 * this activity, and onInject fills presenter and Picasso. The presenter is bound and unbound
 * through bindingPresenter and unbindingPresenter. It sends data back through bindApplication and
 * closes the screen via onFinishActivity.
 */
package com.galvoza.plink.ui.order.detail;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Optional;
import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.model.application.Application;
import com.galvoza.plink.model.application.ApplicationStatus;
import com.galvoza.plink.model.product.Product;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.ui.web.fragment.WebViewFragment;
import com.galvoza.plink.utils.PicassoUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.OrderDetailComponent;
import unnamed.OrderDetailModule;

/**
 * An activity representing a single Order detail screen.
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailActivityView {

    /**
     * Filled by onInject. It is null until then, and stays null if the component passed in is not
     * an OrderDetailComponent.
     */
    @Inject
    OrderDetailActivityPresenter presenter;

    @Inject
    Picasso picasso;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.image_application_detail_icon)
    ImageView imageApplicationIcon;

    @BindView(R.id.text_application_detail_status)
    TextView textApplicationStatus;

    @BindView(R.id.text_application_status_message)
    TextView textApplicationStatusMessage;

    @BindView(R.id.image_application_detail_productinfo_logo)
    ImageView imageProductLogo;

    @BindView(R.id.text_application_detail_productinfo_name)
    TextView textProductName;

    @BindView(R.id.text_product_desc)
    TextView textProductDesc;

    @BindView(R.id.text_product_id)
    TextView textProductId;

    @BindView(R.id.text_product_point)
    TextView textProductPoint;

    @BindView(R.id.text_product_date)
    TextView textProductDate;

    @BindView(R.id.text_contact_us)
    TextView textContactUs;

    /**
     * Get Content View Resource Id
     *
     * @return layout resource id
     */
    @Override
    protected int getContentViewResource() {
        return R.layout.activity_order_detail;
    }

    /**
     * Init views
     */
    @Override
    protected void onInit() {
        // The title is cleared before the toolbar becomes the action bar, so the bar shows no
        // title text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Stays hidden until bindApplication receives a FAILED or REJECTED status.
        textContactUs.setVisibility(View.GONE);
    }

    /**
     * UnInit
     */
    @Override
    protected void onUnInit() {
    }

    /**
     * Presenter bindView
     */
    @Override
    protected void bindingPresenter() {
        presenter.bindView(this);
    }

    /**
     * Presenter unbindView
     */
    @Override
    protected void unbindingPresenter() {
        presenter.unbindView(this);
    }

    /**
     * Initialize Component
     * Create Dagger Component to Build ObjectGraph
     *
     * @return ActivityComponent
     */
    @Override
    protected ActivityComponent getInitializeCompoent() {
        // Both builder calls are required; build throws IllegalStateException if either one is
        // skipped.
        return DaggerOrderDetailActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .orderDetailActivityModule(new OrderDetailModule(this))
                .build();
    }

    /**
     * Execute Dagger Inject
     *
     * @param activityComponent ActivityComponent
     */
    @Override
    protected void onInject(@Nullable ActivityComponent activityComponent) {
        // Any other component type is ignored, which leaves presenter and picasso unset.
        if (activityComponent instanceof OrderDetailComponent) {
            ((OrderDetailComponent) activityComponent).inject(this);
        }
    }

    /**
     * Return Presenter Intsance
     *
     * @return Presenter Instance
     */
    @Nullable
    @Override
    protected Presenter getViewListener() {
        return presenter;
    }

    @Override
    public void onFinishActivity() {
        this.finish();
    }

    @Override
    public void bindApplication(@NotNull Application application) {
        // Stays empty for any status other than APPLY, FAILED, REJECTED or SUCCEED. Such statuses
        // also leave the icon, status text and contact-us visibility unchanged. The status is
        // dereferenced by equals, so a null status throws NullPointerException.
        String reason = "";

        // For example, an APPLY application with a null reason shows the order_status_apply string
        // as its message. A non-null reason is shown as it is.
        if (application.getApplicationStatus().equals(ApplicationStatus.APPLY)) {
            imageApplicationIcon.setImageResource(R.drawable.icon_apply);
            textApplicationStatus.setText(R.string.application_detail_status_apply);
            textApplicationStatus.setTextColor(ContextCompat.getColor(this, R.color.c_44cd81));

            textContactUs.setVisibility(View.GONE);

            // Fallback Message
            reason = Optional.fromNullable(application.getReason()).or( getString(R.string.order_status_apply));
        } else if (application.getApplicationStatus().equals(ApplicationStatus.FAILED) ||
                   application.getApplicationStatus().equals(ApplicationStatus.REJECTED)) {
            // A FAILED or REJECTED application with no reason shows the status label string again
            // as its message.
            imageApplicationIcon.setImageResource(R.drawable.icon_failed);
            textApplicationStatus.setText(R.string.application_detail_status_failed);
            textApplicationStatus.setTextColor(ContextCompat.getColor(this, R.color.reddish_orange));

            // Contact us is offered only in this branch. The APPLY and SUCCEED branches hide it
            // again, so rebinding with a new status updates its visibility.
            textContactUs.setVisibility(View.VISIBLE);

            // Fallback Message
            reason = Optional.fromNullable(application.getReason()).or(getString(R.string.application_detail_status_failed));
        } else if (application.getApplicationStatus().equals(ApplicationStatus.SUCCEED)) {
            imageApplicationIcon.setImageResource(R.drawable.icon_success);
            textApplicationStatus.setText(R.string.application_detail_status_success);
            textApplicationStatus.setTextColor(ContextCompat.getColor(this, R.color.c_54c6e8));

            textContactUs.setVisibility(View.GONE);

            // Fallback Message
            reason = Optional.fromNullable(application.getReason()).or(getString(R.string.order_status_success));
        }

        // Application Info
        textProductId.setText(Optional.fromNullable(application.getApplicationNumber()).or(""));
        // Set for every status, so an unmatched status clears any earlier message.
        textApplicationStatusMessage.setText(reason);

        Product product = application.getProduct();
        // Without a product, none of the product fields are written, including the request date.
        // They keep whatever they showed before.
        if (product != null) {
            textProductName.setText(product.getName());

            // A missing logo URL is passed on as an empty string instead of null.
            PicassoUtils.loadLogo(picasso, imageProductLogo, Optional.fromNullable(product.getColorCompanyLogoUrl()).or(""));

            textProductDesc.setText(product.getDescription());
            // Points are shown with a P suffix; for example, 1500 becomes "1500P".
            textProductPoint.setText(product.getPoint() + "P");
            textProductDate.setText(application.getApplicationRequestDate("dd. MMM. yyyy"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated close menu visible.
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_close:
                // Closes the screen directly. Returning true marks the item as handled, so the
                // superclass is not consulted.
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The transaction replaces the content of order_detail_container and is pushed onto the back
     * stack under the same name as its tag. Back then pops the web fragment and returns to the
     * details instead of finishing the activity.
     */
    @OnClick(R.id.text_contact_us)
    void onContactUsClick() {
        // Display Web Fragment
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_from_100_to_0, R.anim.slide_from_0_to_100)
                .replace(R.id.order_detail_container, WebViewFragment.newInstance("https://forms.example/contact-us"), "FRAGMENT_STACK_WEB")
                .addToBackStack("FRAGMENT_STACK_WEB")
                .commit();
    }
}
