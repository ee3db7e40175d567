package unnamed;

import com.galvoza.plink.ui.home.HomeActivity;

import rx.functions.Action1;

public final class HomeStringAction implements Action1 {
    private final HomeActivity activity;

    private HomeStringAction(HomeActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(HomeActivity activity) {
        return new HomeStringAction(activity);
    }

    @Override
    public void call(Object value) {
        HomeActivity.submitBonusPoint(activity, (String) value);
    }
}
