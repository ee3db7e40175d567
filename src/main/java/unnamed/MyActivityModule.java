/*
 * Dagger module for the my activity that builds its presenter from a MemberProvider alone. The
 * presenter gets no activity reference, even though the module is constructed with one.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.galvoza.plink.internal.di.annotation.PerActivity;
import com.galvoza.plink.internal.di.module.base.ActivityModule;
import com.galvoza.plink.provider.MemberProvider;
import com.galvoza.plink.ui.my.MyActivityPresenter;
import com.galvoza.plink.ui.my.MyActivityPresenterImpl;

import dagger.Provides;

@dagger.Module
public class MyActivityModule extends ActivityModule {

    public MyActivityModule(@NonNull Activity activity) {
        super(activity);
    }

    @PerActivity
    @Provides
    public MyActivityPresenter provideMyActivityPresenter(@NonNull MemberProvider memberProvider) {
        return new MyActivityPresenterImpl(memberProvider);
    }
}
