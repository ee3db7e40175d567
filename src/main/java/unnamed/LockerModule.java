/*
 * Dagger module for the locker activity that supplies its presenter under the abstract
 * LockerPresenter type, backed by LockerActivityPresenterImpl. The implementation receives the
 * activity from the ActivityModule base plus an API scheduler, an Otto bus, and the ad, Realm
 * article, MiniMob and point providers. The owning component resolves all of these.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.IOScheduler;
import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;
import com.galvoza.plink.provider.AdProvider;
import com.galvoza.plink.provider.MiniMobProvider;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;
import com.galvoza.plink.ui.locker.LockerActivityPresenterImpl;
import com.squareup.otto.Bus;

import dagger.Provides;

import rx.Scheduler;

@dagger.Module
public class LockerModule extends ActivityModule {

    public LockerModule(@NonNull Activity activity) {
        super(activity);
    }

    @PerActivity
    @Provides
    public LockerPresenter provideLockerActivityPresenter(@IOScheduler.ApiScheduler @NonNull Scheduler scheduler,
                                                          @NonNull Bus bus,
                                                          @NonNull AdProvider adProvider,
                                                          @NonNull RealmArticleProvider realmArticleProvider,
                                                          @NonNull MiniMobProvider miniMobProvider,
                                                          @NonNull PointProvider pointProvider) {
        return new LockerActivityPresenterImpl(activityWeakReference.get(), scheduler, bus, adProvider, realmArticleProvider, miniMobProvider, pointProvider);
    }
}
