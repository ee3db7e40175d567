/*
 * Runs the settings screen: a lock-screen switch, the app version label, a progress bar and a list
 * of tappable items. Most items open other screens through NavigationUtils. Logout goes through
 * the injected presenter, which reports back via showLoading, hideLoading and logoutComplete. The
 * base class drives the lifecycle hooks: getInitializeCompoent builds the Dagger component,
 * onInject fills the @Inject fields, and onInit wires the widgets.
 */
package com.galvoza.plink.ui.setting;

import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.common.annotation.ScreenName;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.ui.category.CategorySelectActivity;
import com.galvoza.plink.utils.NavigationUtils;

import javax.inject.Inject;

import unnamed.SettingActivityComponent;
import unnamed.SettingActivityModule;
import unnamed.SettingView;

@ScreenName(id = "setting")
public class SettingActivity extends BaseActivity implements SettingView
{
	// Widget
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.switch_run_lockscreen)
	SwitchCompat switchLockScreen;

	@BindView(R.id.text_app_version)
	TextView textViewAppVersion;

	@BindView(R.id.progress_bar)
	ProgressBar progressBar;

	/**
	 * This comes from the component's DoubleCheck provider, so it is the same instance for the
	 * component's lifetime.
	 */
	@Inject
	SettingActivityPresenter presenter;

	/**
	 * The qualifier annotations must match those on the application component's bindings for
	 * AuthPref and SettingPref.
	 */
	@PrefScope.Auth
	@Inject
	AuthPref authPref;

	@PrefScope.Setting
	@Inject
	SettingPref settingPref;

	@Override
	protected int getContentViewResource()
	{
		return R.layout.activity_setting;
	}

	@Override
	protected void onInit()
	{
		// Set toolbar
		toolbar.setTitle("");
		setSupportActionBar(toolbar);

		// Save the lock screen setting and start or stop the locker service accordingly
		switchLockScreen.setOnCheckedChangeListener((buttonView, isChecked) ->
		{
			// The choice is persisted before the service is started or stopped, so the stored
			// value already reflects the switch when the service runs.
			settingPref.lockScreenEnable().put(isChecked);
			if (isChecked)
			{
				NavigationUtils.runLockerService(self);
			}
			else
			{
				NavigationUtils.stopLockerService(self);
			}
		});

		// Set default lockScreen status
		switchLockScreen.setChecked(settingPref.lockScreenEnable().get());

		try
		{
			// A flag value of 0 asks only for basic package info, which is enough for versionName.
			// With a versionName of 1.2, the label reads "VER 1.2".
			textViewAppVersion.setText("VER " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		}
		catch (PackageManager.NameNotFoundException e)
		{

		}
	}

	@Override
	protected void onUnInit()
	{
	}

	@Override
	protected void bindingPresenter()
	{
		presenter.bindView(SettingActivity.this);
	}

	@Override
	protected void unbindingPresenter()
	{
		presenter.unbindView(SettingActivity.this);
	}

	@Override
	protected ActivityComponent getInitializeCompoent()
	{
		// Each call creates a fresh component, and with it a new presenter, bound to this activity
		// through the module.
		return DaggerSettingActivityComponent.builder()
				.applicationComponent(getApplicationComponent())
				.settingActivityModule(new SettingActivityModule(SettingActivity.this))
				.build();
	}

	@Override
	protected void onInject(@Nullable ActivityComponent component)
	{
		// The cast assumes the component came from getInitializeCompoent above; a null component
		// skips injection and leaves the @Inject fields null.
		if (component != null)
		{
			((SettingActivityComponent) component).inject(this);
		}
	}

	@Nullable
	@Override
	protected Presenter getViewListener()
	{
		return presenter;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_close, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result;

		// Only the close action is handled here. Returning true stops further menu processing, and
		// every other item goes to the superclass.
		switch (item.getItemId())
		{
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

	@OnClick(R.id.setting_item_video)
	void onVideoPlayClick()
	{
		NavigationUtils.goSettingVideoPlayActivity(SettingActivity.this);
	}

	@OnClick(R.id.setting_item_select_interest)
	void onSelectInterestClick()
	{
		NavigationUtils.goCategorySelectActivity(SettingActivity.this, CategorySelectActivity.CATEGORY_MODE_MODIFY);
	}

	@OnClick(R.id.setting_item_logout)
	void onLogoutClick()
	{
		// The presenter is expected to call showLoading, hideLoading and logoutComplete on this
		// view as the logout proceeds.
		presenter.logout();
	}

	@OnClick(R.id.setting_item_faq)
	void onFaqClick()
	{
		NavigationUtils.goWebViewActivity(SettingActivity.this, getString(R.string.faq_url), "Preguntas frecuentes");
	}

	@OnClick(R.id.setting_item_support_center)
	void onContactUsClick()
	{
		NavigationUtils.goWebViewActivity(SettingActivity.this, getString(R.string.contact_us_url), "Contáctanos");
	}

	@OnClick(R.id.setting_item_my)
	void onMyClick()
	{
		NavigationUtils.goMyActivity(SettingActivity.this);
	}

	@OnClick(R.id.setting_item_personal_info_policy)
	void onPersonalInfoPolicyClick()
	{
		NavigationUtils.goWebViewActivity(SettingActivity.this, getString(R.string.personal_info_policy_url), getString(R.string.setting_personal_info_policy));
	}

	@OnClick(R.id.setting_item_user_agreements)
	void onUserAgreementsClick()
	{
		NavigationUtils.goWebViewActivity(SettingActivity.this, getString(R.string.user_agreements_url), getString(R.string.setting_user_agreements));
	}

	@OnClick(R.id.setting_item_tips)
	void onTipsClick()
	{
		NavigationUtils.goWebViewActivity(SettingActivity.this, getString(R.string.tips_url), getString(R.string.setting_tips));
	}

	@Override
	public void showLoading()
	{
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading()
	{
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void logoutComplete()
	{
		// Calling finish() after opening the splash screen removes this screen from the back
		// stack.
		NavigationUtils.goSplashActivity(self);
		finish();
	}
}
