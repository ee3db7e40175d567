/*
 * Lets an Rx pipeline report an error to SplashActivityPresenterImpl.onAuthLogoutFailed through an
 * Action1; create captures the presenter, and call passes it on with the received Throwable.
 */
package unnamed;

import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import rx.functions.Action1;

public final class ShowLoginErrorAction implements Action1<Throwable> {
    private final SplashActivityPresenterImpl presenter;

    private ShowLoginErrorAction(SplashActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(SplashActivityPresenterImpl presenter) {
        return new ShowLoginErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        SplashActivityPresenterImpl.onAuthLogoutFailed(presenter, throwable);
    }
}
