/*
 * Rx error callback that hands each Throwable, together with the presenter captured at creation,
 * to SplashActivityPresenterImpl.onCheckLogoutFailed.
 */
package unnamed;

import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import rx.functions.Action1;

public final class LogoutOnErrorErrorAction implements Action1<Throwable> {
    private final SplashActivityPresenterImpl presenter;

    private LogoutOnErrorErrorAction(SplashActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * A new instance per call, bound to the given presenter.
     */
    public static Action1<Throwable> create(SplashActivityPresenterImpl presenter) {
        return new LogoutOnErrorErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        SplashActivityPresenterImpl.onCheckLogoutFailed(presenter, throwable);
    }
}
