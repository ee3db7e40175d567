/*
 * Runnable that, when run, calls SplashActivity.startAuthCheck for the activity it captured,
 * keeping a strong reference to that activity until the Runnable is dropped.
 */
package unnamed;

import com.galvoza.plink.ui.splash.SplashActivity;

public final class CheckAuthRunnable implements Runnable {
    private final SplashActivity activity;

    private CheckAuthRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(SplashActivity activity) {
        return new CheckAuthRunnable(activity);
    }

    @Override
    public void run() {
        SplashActivity.startAuthCheck(activity);
    }
}
