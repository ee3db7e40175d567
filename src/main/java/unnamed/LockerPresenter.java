/*
 * Abstract presenter for LockerActivityView whose subclasses supply loadLockerItems, a protected
 * hook.
 */
package unnamed;

import com.galvoza.plink.mvp.presenter.ActivityPresenter;
import com.galvoza.plink.ui.locker.LockerActivityView;

public abstract class LockerPresenter extends ActivityPresenter<LockerActivityView> {
    protected LockerPresenter() {
    }

    protected abstract void loadLockerItems();
}
