/*
 * Rx Action1 that holds the AutoLoadScroller given to create and, on each call, casts the argument
 * to Throwable and passes the scroller and the error to AutoLoadScroller.onTimerError.
 */
package unnamed;

import com.galvoza.plink.scroller.AutoLoadScroller;

import rx.functions.Action1;

public final class AutoLoadScrollerOnError implements Action1 {
    private final AutoLoadScroller scroller;

    private AutoLoadScrollerOnError(AutoLoadScroller autoLoadScroller) {
        this.scroller = autoLoadScroller;
    }

    public static Action1 create(AutoLoadScroller autoLoadScroller) {
        return new AutoLoadScrollerOnError(autoLoadScroller);
    }

    @Override
    public void call(Object error) {
        AutoLoadScroller.onTimerError(this.scroller, (Throwable) error);
    }
}
