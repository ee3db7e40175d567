/*
 * Dagger module for the order detail activity that builds its presenter from the activity, an
 * ApplicationProvider and an Otto bus.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;
import com.galvoza.plink.provider.ApplicationProvider;
import com.galvoza.plink.ui.order.detail.OrderDetailActivityPresenter;
import com.galvoza.plink.ui.order.detail.OrderDetailActivityPresenterImpl;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class OrderDetailModule extends ActivityModule {

    public OrderDetailModule(@NonNull Activity activity) {
        super(activity);
    }

    @PerActivity
    @Provides
    public OrderDetailActivityPresenter provideOrderDetailActivityPresenter(@NonNull ApplicationProvider applicationProvider,
                                                                            @NonNull Bus bus) {
        return new OrderDetailActivityPresenterImpl(activityWeakReference.get(), applicationProvider, bus);
    }
}
