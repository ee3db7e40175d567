/*
 * Lists Application items in a RecyclerView, acting as the view for OrderListActivityPresenter.
 * Its component comes from the application component plus an OrderListModule built on this
 * activity, and onInject fills the presenter and tracker. onInit sets up the adapter, a vertical
 * linear layout and dividers whose margins the adapter supplies. The presenter then pushes whole
 * lists to showApplicationList and single-item changes to updateApplicationState, and both go
 * through that adapter.
 */
package com.galvoza.plink.ui.order;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.model.application.Application;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import unnamed.OrderListComponent;
import unnamed.OrderListModule;
import unnamed.OrderListView;

public class OrderListActivity extends BaseActivity implements OrderListView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_order_list) RecyclerView recyclerView;
    @BindView(R.id.text_empty_list) TextView textEmpty;

    @Inject OrderListActivityPresenter presenter;

    private OrderListAdapter adapter;

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void onInit() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The adapter must exist before the divider builder, which takes it as the margin
        // provider; until onInit runs, adapter is null.
        adapter = new OrderListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Dividers are space_size_1dp thick and coloured white_two, with per-item margins decided
        // by the adapter.
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(getResources().getDimensionPixelSize(R.dimen.space_size_1dp))
                        .color(ContextCompat.getColor(this, R.color.white_two))
                        .marginProvider(adapter)
                        .build()
        );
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

    @Override
    protected ActivityComponent getInitializeCompoent() {
        return DaggerOrderListActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .orderListActivityModule(new OrderListModule(this))
                .build();
    }

    @Override
    protected void onInject(@Nullable ActivityComponent component) {
        // instanceof is false for null, so a missing component leaves presenter unset.
        if (component instanceof OrderListComponent) {
            ((OrderListComponent) component).inject(this);
        }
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // action_close finishes the activity and consumes the event; other items go to the base
        // handling.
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

    @Override
    public void showFailedView() {

    }

    @Override
    public void showApplicationList(List<Application> applicationList) {
        // An empty list shows the empty text and hides the list without touching the adapter, so
        // the adapter keeps whatever items it last held. A non-empty list reverses the visibility
        // and passes the items to the adapter.
        if (applicationList.isEmpty()) {
            textEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else {
            textEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(applicationList);
        }
    }

    public void updateApplicationState(Application application) {
        // Forwards one changed application to the adapter without touching the empty-text or list
        // visibility.
        adapter.updateApplicationState(application);
    }
}
