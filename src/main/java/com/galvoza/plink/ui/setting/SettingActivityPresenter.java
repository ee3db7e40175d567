/*
 * Declares the presenter for the settings screen as an ActivityPresenter over SettingView whose
 * one added operation is logout.
 */
package com.galvoza.plink.ui.setting;

import com.galvoza.plink.mvp.presenter.ActivityPresenter;

import unnamed.SettingView;

public abstract class SettingActivityPresenter extends ActivityPresenter<SettingView>
{
	/**
	 * 로그아웃 한다.
	 */
	abstract void logout();
}
