/*
 * Dagger module for the point record activity that supplies its presenter, typed as
 * PointRecordBasePresenter and built from a PointProvider alone.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;
import com.galvoza.plink.provider.PointProvider;
import com.galvoza.plink.ui.point.record.PointRecordActivityPresenterImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class PointRecordModule extends ActivityModule {

    public PointRecordModule(@NonNull Activity activity) {
        super(activity);
    }

    @PerActivity
    @Provides
    public PointRecordBasePresenter providePointRecordActivityPresenter(@NonNull PointProvider pointProvider) {
        return new PointRecordActivityPresenterImpl(pointProvider);
    }
}
