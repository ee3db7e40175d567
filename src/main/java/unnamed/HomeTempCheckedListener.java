/*
 * Relays a compound button's checked-state changes to HomeTempActivity.onLockScreenToggled,
 * passing the captured activity, the toggled button and its new state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.galvoza.plink.ui.home.temp.HomeTempActivity;

public final class HomeTempCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final HomeTempActivity activity;

    private HomeTempCheckedListener(HomeTempActivity activity) {
        this.activity = activity;
    }

    /**
     * Each activity gets its own listener, because each instance carries its own activity
     * reference.
     */
    public static CompoundButton.OnCheckedChangeListener create(HomeTempActivity activity) {
        return new HomeTempCheckedListener(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        HomeTempActivity.onLockScreenToggled(activity, button, isChecked);
    }
}
