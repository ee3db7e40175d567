/*
 * Abstract fragment presenter bound to IronSourceAdView that can be subclassed only within this
 * package.
 */
package unnamed;

import com.galvoza.plink.mvp.presenter.FragmentPresenter;

public abstract class IronSourceAdPresenter extends FragmentPresenter<IronSourceAdView> {
    IronSourceAdPresenter() {
    }
}
