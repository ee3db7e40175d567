/*
 * Dagger module for the settings screen: the constructor passes the activity to ActivityModule,
 * and the provider builds the screen's presenter from the three preference stores and the Otto
 * event bus.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.internal.di.module.base.ActivityModule;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.preference.TemporaryPref;
import com.galvoza.plink.ui.setting.SettingActivityPresenter;
import com.galvoza.plink.ui.setting.SettingActivityPresenterImpl;
import com.squareup.otto.Bus;

import dagger.Provides;

@dagger.Module
public class SettingActivityModule extends ActivityModule {

    public SettingActivityModule(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * PerActivity makes one component hand out the same presenter on every request; the PrefScope
     * qualifiers must match those the stores were bound with, or Dagger finds no binding for them.
     */
    @PerActivity
    @Provides
    public SettingActivityPresenter provideSettingActivityPresenter(@PrefScope.Auth @NonNull AuthPref authPref,
                                                                    @PrefScope.Setting @NonNull SettingPref settingPref,
                                                                    @PrefScope.Temporary @NonNull TemporaryPref temporaryPref,
                                                                    @NonNull Bus bus) {
        return new SettingActivityPresenterImpl(authPref, settingPref, temporaryPref, bus);
    }
}
