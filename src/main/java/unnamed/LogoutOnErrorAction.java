/*
 * Rx Action0 takes no input, so it fits a completion callback; calling it runs
 * SplashActivityPresenterImpl.onCheckLogoutDone for the presenter captured at creation.
 */
package unnamed;

import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import rx.functions.Action0;

public final class LogoutOnErrorAction implements Action0 {
    private final SplashActivityPresenterImpl presenter;

    private LogoutOnErrorAction(SplashActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(SplashActivityPresenterImpl presenter) {
        return new LogoutOnErrorAction(presenter);
    }

    @Override
    public void call() {
        SplashActivityPresenterImpl.onCheckLogoutDone(presenter);
    }
}
