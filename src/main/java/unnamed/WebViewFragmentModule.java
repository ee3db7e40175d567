/*
 * Dagger module for the web view fragment: the constructor passes the fragment to FragmentModule,
 * and the provider builds the fragment's presenter from the event bus and the article, promotion
 * and Realm article providers.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.galvoza.plink.internal.di.annotation.PerFragment;
import com.galvoza.plink.internal.di.module.base.FragmentModule;
import com.galvoza.plink.provider.ArticleProvider;
import com.galvoza.plink.provider.PromotionProvider;
import com.galvoza.plink.provider.realm.RealmArticleProvider;
import com.galvoza.plink.ui.web.fragment.WebViewFragmentPresenter;
import com.galvoza.plink.ui.web.fragment.WebViewFragmentPresenterImpl;
import com.squareup.otto.Bus;

import dagger.Provides;

@dagger.Module
public class WebViewFragmentModule extends FragmentModule {

    public WebViewFragmentModule(@NonNull Fragment fragment) {
        super(fragment);
    }

    @PerFragment
    @Provides
    public WebViewFragmentPresenter provideWebViewFragmentPresenter(@NonNull Bus bus,
                                                                    @NonNull ArticleProvider articleProvider,
                                                                    @NonNull PromotionProvider promotionProvider,
                                                                    @NonNull RealmArticleProvider realmArticleProvider) {
        // The fragment is read from FragmentModule's weak reference when the provider runs, which
        // PerFragment limits to once per component, so the presenter receives whatever it held at
        // that moment.
        return new WebViewFragmentPresenterImpl(fragmentWeakReference.get(), bus, articleProvider, promotionProvider, realmArticleProvider);
    }
}
