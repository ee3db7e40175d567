/*
 * Dagger module bound to a guide activity that supplies its presenter. The activity goes to the
 * ActivityModule base, but this provider does not use it.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;
import com.galvoza.plink.ui.guide.GuideActivityPresenter;
import com.galvoza.plink.ui.guide.GuideActivityPresenterImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class GuideModule extends ActivityModule {

    public GuideModule(@NonNull Activity activity) {
        super(activity);
    }

    @PerActivity
    @Provides
    public GuideActivityPresenter provideGuideActivityPresenter() {
        return new GuideActivityPresenterImpl();
    }
}
