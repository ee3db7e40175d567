/*
 * Rx callback that hands each emitted value, with the captured service, to
 * LockerService.crawlNewArticles.
 */
package unnamed;

import com.galvoza.plink.ui.locker.service.LockerService;

import rx.functions.Action1;

public final class LockerNewCrawlAction implements Action1 {
    private final LockerService service;

    private LockerNewCrawlAction(LockerService service) {
        this.service = service;
    }

    public static Action1 create(LockerService service) {
        return new LockerNewCrawlAction(service);
    }

    @Override
    public void call(Object value) {
        // The value must be a Long, or the cast throws ClassCastException.
        LockerService.crawlNewArticles(service, (Long) value);
    }
}
