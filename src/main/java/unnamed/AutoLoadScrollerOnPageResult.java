/*
 * Rx Action1 tied to the AutoLoadScroller passed to create; each call casts its argument to
 * PageItemResult and passes the scroller and that result to AutoLoadScroller.onPageLoaded, so an
 * argument of another type throws ClassCastException.
 */
package unnamed;

import com.galvoza.plink.model.PageItemResult;
import com.galvoza.plink.scroller.AutoLoadScroller;

import rx.functions.Action1;

public final class AutoLoadScrollerOnPageResult implements Action1 {
    private final AutoLoadScroller scroller;

    private AutoLoadScrollerOnPageResult(AutoLoadScroller autoLoadScroller) {
        this.scroller = autoLoadScroller;
    }

    public static Action1 create(AutoLoadScroller autoLoadScroller) {
        return new AutoLoadScrollerOnPageResult(autoLoadScroller);
    }

    @Override
    public void call(Object result) {
        AutoLoadScroller.onPageLoaded(this.scroller, (PageItemResult) result);
    }
}
