/*
 * Rx error callback that hands each Throwable, with the captured presenter, to
 * SplashActivityPresenterImpl.onMemberLoadFailed.
 */
package unnamed;

import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import rx.functions.Action1;

public final class LoadMemberErrorAction implements Action1<Throwable> {
    private final SplashActivityPresenterImpl presenter;

    private LoadMemberErrorAction(SplashActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds a new instance per call; nothing is cached.
     */
    public static Action1<Throwable> create(SplashActivityPresenterImpl presenter) {
        return new LoadMemberErrorAction(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        SplashActivityPresenterImpl.onMemberLoadFailed(presenter, throwable);
    }
}
