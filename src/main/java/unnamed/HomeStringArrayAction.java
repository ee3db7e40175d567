package unnamed;

import com.galvoza.plink.ui.home.HomeActivity;

import rx.functions.Action1;

public final class HomeStringArrayAction implements Action1 {
    private final HomeActivity activity;

    private HomeStringArrayAction(HomeActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(HomeActivity activity) {
        return new HomeStringArrayAction(activity);
    }

    @Override
    public void call(Object value) {
        HomeActivity.showPermissionCheck(activity, (String[]) value);
    }
}
