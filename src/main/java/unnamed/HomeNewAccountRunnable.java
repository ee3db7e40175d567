/*
 * Deferred call to HomeActivity.showNewAccountLayout; each create returns a fresh Runnable that
 * strongly references its activity until dropped.
 */
package unnamed;

import com.galvoza.plink.ui.home.HomeActivity;

/**
 * Holds one HomeActivity so the new-account layout can be shown later, when this runs.
 */
public final class HomeNewAccountRunnable implements Runnable {
    private final HomeActivity activity;

    private HomeNewAccountRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(HomeActivity activity) {
        return new HomeNewAccountRunnable(activity);
    }

    @Override
    public void run() {
        HomeActivity.showNewAccountLayout(activity);
    }
}
