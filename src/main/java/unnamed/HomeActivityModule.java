/*
 * Dagger module for the home activity that assembles its presenter from two qualified preference
 * stores, the point, product and reservation providers, and an Otto event bus, plus the activity
 * passed in at construction. The owning component resolves every parameter; the module itself adds
 * only the activity.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.annotation.PrefScope;
import com.galvoza.plink.internal.di.module.base.ActivityModule;
import com.galvoza.plink.preference.AuthPref;
import com.galvoza.plink.preference.SettingPref;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.provider.ProductProvider;
import com.galvoza.plink.provider.ReservationProvider;
import com.galvoza.plink.ui.home.HomeActivityPresenter;
import com.galvoza.plink.ui.home.HomeActivityPresenterImpl;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class HomeActivityModule extends ActivityModule {

    public HomeActivityModule(@NonNull Activity activity) {
        super(activity);
    }

    @PerActivity
    @Provides
    public HomeActivityPresenter provideHomeActivityPresenter(@PrefScope.Auth @NonNull AuthPref authPref,
                                                              @PrefScope.Setting @NonNull SettingPref settingPref,
                                                              @NonNull PointProvider pointProvider,
                                                              @NonNull ProductProvider productProvider,
                                                              @NonNull ReservationProvider reservationProvider,
                                                              @NonNull Bus bus) {
        // The activity is read from the inherited activityWeakReference when the presenter is
        // first provided, not when the module is constructed.
        return new HomeActivityPresenterImpl(activityWeakReference.get(), authPref, settingPref, pointProvider, productProvider, reservationProvider, bus);
    }
}
