/*
 * Rx Action0 bound at creation to one AutoLoadScroller; each call forwards that scroller to the
 * static AutoLoadScroller.onLoadComplete, so create is called once for each scroller that needs
 * the callback.
 */
package unnamed;

import com.galvoza.plink.scroller.AutoLoadScroller;

import rx.functions.Action0;

public final class AutoLoadScrollerOnComplete implements Action0 {
    private final AutoLoadScroller scroller;

    private AutoLoadScrollerOnComplete(AutoLoadScroller autoLoadScroller) {
        this.scroller = autoLoadScroller;
    }

    public static Action0 create(AutoLoadScroller autoLoadScroller) {
        return new AutoLoadScrollerOnComplete(autoLoadScroller);
    }

    @Override
    public void call() {
        AutoLoadScroller.onLoadComplete(this.scroller);
    }
}
