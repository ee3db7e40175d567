/*
 * Rx Action1 tied to the AutoLoadScroller given to create; each call casts its argument to Long
 * and passes it with the scroller to AutoLoadScroller.onTimerTick, so any other type throws
 * ClassCastException.
 */
package unnamed;

import com.galvoza.plink.scroller.AutoLoadScroller;

import rx.functions.Action1;

public final class AutoLoadScrollerOnNext implements Action1 {
    private final AutoLoadScroller scroller;

    private AutoLoadScrollerOnNext(AutoLoadScroller autoLoadScroller) {
        this.scroller = autoLoadScroller;
    }

    public static Action1 create(AutoLoadScroller autoLoadScroller) {
        return new AutoLoadScrollerOnNext(autoLoadScroller);
    }

    @Override
    public void call(Object tick) {
        AutoLoadScroller.onTimerTick(this.scroller, (Long) tick);
    }
}
