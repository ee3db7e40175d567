/*
 * Dagger module for a point list fragment that builds its presenter from the fragment, a point
 * provider, the point API service and the API-qualified RxJava scheduler.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.galvoza.plink.api.PointService;
import com.galvoza.plink.internal.di.annotation.IOScheduler;
import com.galvoza.plink.internal.di.annotation.PerFragment;
import com.galvoza.plink.internal.di.module.base.FragmentModule;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.ui.point.record.list.PointListFragmentPresenter;
import com.galvoza.plink.ui.point.record.list.PointListFragmentPresenterImpl;

import dagger.Provides;

import javax.inject.Singleton;

import rx.Scheduler;

@dagger.Module
@Singleton
public class PointListFragmentModule extends FragmentModule {

    public PointListFragmentModule(@NonNull Fragment fragment) {
        super(fragment);
    }

    @PerFragment
    @Provides
    public PointListFragmentPresenter providePointListFragmentPresenter(@NonNull PointProvider pointProvider,
                                                                        @NonNull PointService pointService,
                                                                        @IOScheduler.ApiScheduler @NonNull Scheduler scheduler) {
        return new PointListFragmentPresenterImpl(fragmentWeakReference.get(), pointProvider, pointService, scheduler);
    }
}
