/*
 * Rx callback that passes each loaded Member to SplashActivityPresenterImpl.navigateByStep along
 * with the presenter and step fixed at creation.
 */
package unnamed;

import com.galvoza.plink.model.member.Member;
import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import rx.functions.Action1;

public final class LoadMemberAction implements Action1<Member> {
    private final SplashActivityPresenterImpl presenter;
    /**
     * Chosen when the callback is created, so every Member this instance receives is handled with
     * the same step.
     */
    private final int step;

    private LoadMemberAction(SplashActivityPresenterImpl presenter, int step) {
        this.presenter = presenter;
        this.step = step;
    }

    public static Action1<Member> create(SplashActivityPresenterImpl presenter, int step) {
        return new LoadMemberAction(presenter, step);
    }

    @Override
    public void call(Member member) {
        SplashActivityPresenterImpl.navigateByStep(presenter, step, member);
    }
}
