/*
 * Rx callback that passes each newly created Member, with the presenter captured at creation, to
 * SplashActivityPresenterImpl.onMemberCreated.
 */
package unnamed;

import com.galvoza.plink.model.member.Member;
import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import rx.functions.Action1;

public final class CreateMemberAction implements Action1<Member> {
    private final SplashActivityPresenterImpl presenter;

    /**
     * Private, so instances come only from create, one per call.
     */
    private CreateMemberAction(SplashActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1<Member> create(SplashActivityPresenterImpl presenter) {
        return new CreateMemberAction(presenter);
    }

    @Override
    public void call(Member member) {
        SplashActivityPresenterImpl.onMemberCreated(presenter, member);
    }
}
