/*
 * Screen with a lock-screen switch and a survey link. getInitializeCompoent builds a
 * HomeTempActivityComponent and onInject passes the activity to it so settingPref and authPref get
 * filled. onInit shows the stored lock-screen flag on the switch and starts the locker service
 * when the flag is on. onLockScreenToggled persists a new value and starts or stops the service to
 * match.
 */
package com.galvoza.plink.ui.home.temp;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvoza.plink.R;
import com.galvoza.plink.base.activity.BaseActivity;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.internal.di.component.ActivityComponent;
import com.galvoza.plink.mvp.presenter.Presenter;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.utils.NavigationUtils;

import javax.inject.Inject;

import unnamed.HomeTempCheckedListener;

public class HomeTempActivity extends BaseActivity {

    @PrefScope.Setting @Inject SettingPref settingPref;
    @PrefScope.Auth @Inject AuthPref authPref;

    @BindView(R.id.switch_lockscreen) SwitchCompat switchLockScreen;

    @Override
    protected int getContentViewResource() {
        return R.layout.activity_temp_home;
    }

    @Override
    protected void onInit() {
        // The listener is attached before setChecked, so restoring a saved true value also
        // notifies it, since CompoundButton reports each change of checked state.
        switchLockScreen.setOnCheckedChangeListener(HomeTempCheckedListener.create(this));
        switchLockScreen.setChecked(settingPref.lockScreenEnable().get());
        if(settingPref.lockScreenEnable().get()) {
            NavigationUtils.runLockerService(this);
        }
    }

    /**
     * Static, with the activity passed in explicitly. It writes the flag first so the stored value
     * already matches by the time the service is started or stopped.
     */
    public static void onLockScreenToggled(HomeTempActivity activity, CompoundButton compoundButton, boolean isCheck) {
        activity.settingPref.lockScreenEnable().put(isCheck);
        if(isCheck) {
            NavigationUtils.runLockerService(activity.self);
        } else {
            NavigationUtils.stopLockerService(activity.self);
        }
    }

    @Override
    protected void onUnInit() {

    }

    @Override
    protected void bindingPresenter() {

    }

    @Override
    protected void unbindingPresenter() {

    }

    @Override
    protected ActivityComponent getInitializeCompoent() {
        return DaggerHomeTempActivityComponent.builder().applicationComponent(getApplicationComponent()).build();
    }

    @Override
    protected void onInject(@Nullable ActivityComponent component) {
        // Any other component type is ignored, which leaves the injected fields null.
        if(null != component && component instanceof HomeTempActivityComponent) {
            ((HomeTempActivityComponent)component).inject(this);
        }
    }

    @Nullable
    @Override
    protected Presenter getViewListener() {
        return null;
    }

    /**
     * Opens the survey address in whatever app handles ACTION_VIEW for it.
     */
    @OnClick(R.id.layout_survey)
    void onSurveyClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://survey.example/to/SURVEY_FORM_ID")));
    }
}
