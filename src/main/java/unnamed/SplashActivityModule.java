/*
 * Dagger module for the splash screen: the constructor passes the activity to ActivityModule, and
 * the provider builds the splash presenter from the member provider and the three preference
 * stores.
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
import com.galvoza.plink.provider.MemberProvider;
import com.galvoza.plink.ui.splash.SplashActivityPresenter;
import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import dagger.Provides;

@dagger.Module
public class SplashActivityModule extends ActivityModule {

    public SplashActivityModule(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * PerActivity keeps one presenter per component; each PrefScope qualifier must match the
     * binding of its store, and MemberProvider is taken unqualified as the graph supplies it.
     */
    @PerActivity
    @Provides
    public SplashActivityPresenter provideSplashActivityPresenter(@NonNull MemberProvider memberProvider,
                                                                  @PrefScope.Auth @NonNull AuthPref authPref,
                                                                  @PrefScope.Setting @NonNull SettingPref settingPref,
                                                                  @PrefScope.Temporary @NonNull TemporaryPref temporaryPref) {
        return new SplashActivityPresenterImpl(memberProvider, authPref, settingPref, temporaryPref);
    }
}
