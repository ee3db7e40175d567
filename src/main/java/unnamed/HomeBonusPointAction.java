/*
 * Rx callback that hands each emitted value, with the activity captured at creation, to
 * HomeActivity.submitBonusPoint.
 */
package unnamed;

import com.galvoza.plink.ui.home.HomeActivity;

import rx.functions.Action1;

public final class HomeBonusPointAction implements Action1 {
    private final HomeActivity activity;

    private HomeBonusPointAction(HomeActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(HomeActivity activity) {
        return new HomeBonusPointAction(activity);
    }

    @Override
    public void call(Object value) {
        // The value must be a String, or this cast throws ClassCastException.
        HomeActivity.submitBonusPoint(activity, (String) value);
    }
}
