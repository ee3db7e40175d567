/*
 * Rx Action1 holding the AutoLoadScroller passed to create; each call casts its argument to
 * Throwable and hands the scroller and that error to AutoLoadScroller.onPageLoadError, so a
 * non-Throwable argument throws ClassCastException.
 */
package unnamed;

import com.galvoza.plink.scroller.AutoLoadScroller;

import rx.functions.Action1;

public final class AutoLoadScrollerOnFailure implements Action1 {
    private final AutoLoadScroller scroller;

    private AutoLoadScrollerOnFailure(AutoLoadScroller autoLoadScroller) {
        this.scroller = autoLoadScroller;
    }

    public static Action1 create(AutoLoadScroller autoLoadScroller) {
        return new AutoLoadScrollerOnFailure(autoLoadScroller);
    }

    @Override
    public void call(Object error) {
        AutoLoadScroller.onPageLoadError(this.scroller, (Throwable) error);
    }
}
