/*
 * Adapts PointProvider.reportError, which takes an action and an error, to a single-argument Rx
 * callback by capturing the action up front.
 */
package unnamed;

import com.galvoza.plink.provider.PointProvider;

import rx.functions.Action1;

/**
 * Binds action so each error is passed with it to PointProvider.reportError. Input that is not a
 * Throwable throws ClassCastException.
 */
public final class PointReportErrorCallback implements Action1 {
    /**
     * Fixed at creation, so every error is paired with the same action.
     */
    private final Action1 action;

    private PointReportErrorCallback(Action1 action) {
        this.action = action;
    }

    public static Action1 create(Action1 action) {
        return new PointReportErrorCallback(action);
    }

    @Override
    public void call(Object error) {
        PointProvider.reportError(this.action, (Throwable) error);
    }
}
