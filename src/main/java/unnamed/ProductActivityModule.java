/*
 * Dagger module for the product activity that builds its presenter from the activity plus the
 * product, application and member providers, all resolved by the owning component.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;
import com.galvoza.plink.provider.ApplicationProvider;
import com.galvoza.plink.provider.MemberProvider;
import com.galvoza.plink.provider.ProductProvider;
import com.galvoza.plink.ui.product.ProductActivityPresenter;
import com.galvoza.plink.ui.product.ProductActivityPresenterImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class ProductActivityModule extends ActivityModule {

    public ProductActivityModule(@NonNull Activity activity) {
        super(activity);
    }

    @PerActivity
    @Provides
    public ProductActivityPresenter provideProductActivityPresenter(@NonNull ProductProvider productProvider,
                                                                    @NonNull ApplicationProvider applicationProvider,
                                                                    @NonNull MemberProvider memberProvider) {
        return new ProductActivityPresenterImpl(activityWeakReference.get(), productProvider, applicationProvider, memberProvider);
    }
}
