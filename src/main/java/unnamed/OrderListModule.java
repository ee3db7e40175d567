/*
 * Dagger module for the order list activity that supplies its presenter from an
 * ApplicationProvider and an Otto bus.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;
import com.galvoza.plink.provider.ApplicationProvider;
import com.galvoza.plink.ui.order.OrderListActivityPresenter;
import com.galvoza.plink.ui.order.OrderListActivityPresenterImpl;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class OrderListModule extends ActivityModule {

    public OrderListModule(@NonNull Activity activity) {
        super(activity);
    }

    @PerActivity
    @Provides
    public OrderListActivityPresenter provideOrderListActivityPresenter(@NonNull ApplicationProvider applicationProvider,
                                                                        @NonNull Bus bus) {
        return new OrderListActivityPresenterImpl(applicationProvider, bus);
    }
}
