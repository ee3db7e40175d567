/*
 * Rx error callback that hands each Throwable, with the presenter captured at creation, to
 * SplashActivityPresenterImpl.onAuthError.
 */
package unnamed;

import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import rx.functions.Action1;

public final class AuthCheckErrorAction implements Action1<Throwable> {
    private final SplashActivityPresenterImpl presenter;

    private AuthCheckErrorAction(SplashActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a fresh instance bound to presenter on every call.
     */
    public static Action1<Throwable> create(SplashActivityPresenterImpl presenter) {
        return new AuthCheckErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        SplashActivityPresenterImpl.onAuthError(presenter, throwable);
    }
}
