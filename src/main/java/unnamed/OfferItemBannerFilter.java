/*
 * Guava Predicate for filtering Creative objects, usable with Guava's filtering helpers, that
 * defers the banner test to OfferItemView.isBannerCreative.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.galvoza.plink.model.ironsource.Creative;
import com.galvoza.plink.ui.locker.widget.OfferItemView;

/**
 * Shared stateless predicate that keeps banner creatives and leaves the test to OfferItemView.
 * Non-Creative input fails the cast.
 */
public final class OfferItemBannerFilter implements Predicate {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final OfferItemBannerFilter INSTANCE = new OfferItemBannerFilter();

    private OfferItemBannerFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object input) {
        return OfferItemView.isBannerCreative((Creative) input);
    }
}
