/*
 * Rx error callback that routes each Throwable, with the captured presenter, to
 * SplashActivityPresenterImpl.logoutOnMemberCheckError.
 */
package unnamed;

import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import rx.functions.Action1;

public final class MemberCheckErrorAction implements Action1<Throwable> {
    private final SplashActivityPresenterImpl presenter;

    private MemberCheckErrorAction(SplashActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a new instance bound to presenter on every call.
     */
    public static Action1<Throwable> create(SplashActivityPresenterImpl presenter) {
        return new MemberCheckErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        SplashActivityPresenterImpl.logoutOnMemberCheckError(presenter, throwable);
    }
}
