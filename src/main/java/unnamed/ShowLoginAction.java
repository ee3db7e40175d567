/*
 * Lets an Rx pipeline call SplashActivityPresenterImpl.onAuthLogoutDone through a no-argument
 * Action0; create captures the presenter, and call forwards it unchanged each time it runs.
 */
package unnamed;

import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import rx.functions.Action0;

public final class ShowLoginAction implements Action0 {
    private final SplashActivityPresenterImpl presenter;

    private ShowLoginAction(SplashActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(SplashActivityPresenterImpl presenter) {
        return new ShowLoginAction(presenter);
    }

    @Override
    public void call() {
        SplashActivityPresenterImpl.onAuthLogoutDone(presenter);
    }
}
