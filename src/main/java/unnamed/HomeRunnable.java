package unnamed;

import com.galvoza.plink.ui.home.HomeActivity;

/**
 * Holds one HomeActivity so the new-account layout can be shown later, when this runs.
 */
public final class HomeRunnable implements Runnable {
    private final HomeActivity activity;

    private HomeRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(HomeActivity activity) {
        return new HomeRunnable(activity);
    }

    @Override
    public void run() {
        HomeActivity.showNewAccountLayout(activity);
    }
}
