/*
 * Rx callback that passes each checked Member, with the presenter captured at creation, to
 * SplashActivityPresenterImpl.onMemberChecked.
 */
package unnamed;

import com.galvoza.plink.model.member.Member;
import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import rx.functions.Action1;

public final class MemberCheckAction implements Action1<Member> {
    private final SplashActivityPresenterImpl presenter;

    /**
     * Private, so create is the only constructor path; each call builds a new instance.
     */
    private MemberCheckAction(SplashActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1<Member> create(SplashActivityPresenterImpl presenter) {
        return new MemberCheckAction(presenter);
    }

    @Override
    public void call(Member member) {
        SplashActivityPresenterImpl.onMemberChecked(presenter, member);
    }
}
