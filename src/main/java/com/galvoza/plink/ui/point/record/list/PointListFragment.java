/*
 * Displays a scrollable list of point records and leaves its logic to an injected
 * PointListFragmentPresenter. injectComponent builds the Dagger component and fills presenter.
 * onInitView sets up the RecyclerView with a PointListAdapter. bindingPresenter and
 * unBindingPresenter attach this view to the presenter and detach it. setItems and addItems fill
 * the adapter, and addScrollListener and removeScrollListener attach paging listeners to the
 * RecyclerView and remove them.
 */
package com.galvoza.plink.ui.point.record.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galvoza.plink.R;
import com.galvoza.plink.base.fragment.BaseFragment;
import com.galvoza.plink.model.point.Point;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.scroller.AutoLoadScroller;
import com.galvoza.plink.ui.widget.EmptyListLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import unnamed.PointListFragmentModule;

public class PointListFragment extends BaseFragment implements PointListFragmentView {
	@BindView(R.id.recycler_point_list) RecyclerView recyclerView;
	@BindView(R.id.layout_empty_list) EmptyListLayout emptyListLayout;

	@Inject PointListFragmentPresenter presenter;

	private PointListAdapter adapter;
	private LinearLayoutManager layoutManager;

	/**
	 * Stores showType in the fragment arguments under "POINT_LIST_SHOW_TYPE", so the value is kept
	 * when the fragment is recreated.
	 */
	public static PointListFragment newInstance(int showType) {
		Bundle args = new Bundle();
		args.putInt("POINT_LIST_SHOW_TYPE", showType);

		PointListFragment fragment = new PointListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_point_list;
	}

	@Override
	protected void injectComponent() {
		// Each call builds a fresh component and therefore a fresh presenter; the module receives
		// this fragment.
		DaggerPointListFragmentComponent.builder()
			.applicationComponent(getApplicationComponent())
			.pointListFragmentModule(new PointListFragmentModule(this))
			.build()
			.inject(this);
	}

	@Override
	protected void onInitView(View view) {
		recyclerView.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);

		adapter = new PointListAdapter(getContext());
		recyclerView.setAdapter(adapter);
		// The adapter also serves as the divider's margin provider, so per-row divider margins
		// come from PointListAdapter.
		recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
			.size(getResources().getDimensionPixelSize(R.dimen.space_size_1dp))
			.color(ContextCompat.getColor(getContext(), R.color.white_two))
			.marginProvider(adapter)
			.build());

		emptyListLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onUnInitView() {
	}

	@Override
	protected void bindingPresenter() {
		presenter.bindView(this);
	}

	@Override
	protected void unBindingPresenter() {
		presenter.unbindView(this);
	}

	@Nullable
	@Override
	protected Presenter getViewListener() {
		return presenter;
	}

	@NonNull
	@Override
	public LinearLayoutManager getLayoutManager() {
		return layoutManager;
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void setItems(@NonNull List<? extends Point> items) {
		// An empty list shows the empty layout and leaves the adapter untouched; a non-empty one
		// hides the empty layout and passes the items to the adapter.
		if (items.isEmpty()) {
			emptyListLayout.setVisibility(View.VISIBLE);
		} else {
			emptyListLayout.setVisibility(View.GONE);
			adapter.setItems(items);
		}
	}

	@Override
	public void addItems(@NonNull List<? extends Point> items) {
		// Does not change the empty layout's visibility.
		adapter.addItems(items);
	}

	@Override
	public void addScrollListener(@NonNull AutoLoadScroller<?> scrollListener) {
		recyclerView.addOnScrollListener(scrollListener);
	}

	@Override
	public void removeScrollListener(AutoLoadScroller<?> scrollListener) {
		recyclerView.removeOnScrollListener(scrollListener);
	}

}
