/*
 * Shows a video page from settings: it sets the layout and gives the toolbar a back icon that
 * closes the screen. It returns no Dagger component and no presenter, and its lifecycle and
 * injection hooks do nothing.
 */
package com.galvoza.plink.ui.setting;

import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.mvp.presenter.Presenter;

public class SettingVideoPlayActivity extends BaseActivity
{
	// Widget
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@Override
	protected int getContentViewResource()
	{
		return R.layout.activity_setting_video_play;
	}

	@Override
	protected void onInit()
	{
		toolbar.setNavigationIcon(R.drawable.back);
		// The navigation icon simply finishes the activity, so going back returns to whichever
		// screen opened it.
		toolbar.setNavigationOnClickListener(view -> finish());
	}

	@Override
	protected void onUnInit()
	{

	}

	@Override
	protected void bindingPresenter()
	{

	}

	@Override
	protected void unbindingPresenter()
	{

	}

	@Override
	protected ActivityComponent getInitializeCompoent()
	{
		// No component is built, so onInject below always receives null and has nothing to inject.
		return null;
	}

	@Override
	protected void onInject(@Nullable ActivityComponent component)
	{


	}

	@Nullable
	@Override
	protected Presenter getViewListener()
	{
		// With no presenter, this screen gives the base class no view listener to call.
		return null;
	}
}
