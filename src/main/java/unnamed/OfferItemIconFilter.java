/*
 * Guava Predicate for filtering Creative objects, usable with Guava's filtering helpers, that
 * defers the icon test to OfferItemView.isIconCreative.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.galvoza.plink.model.ironsource.Creative;
import com.galvoza.plink.ui.locker.widget.OfferItemView;

/**
 * Shared stateless predicate that keeps icon creatives and leaves the test to OfferItemView.
 * Non-Creative input fails the cast.
 */
public final class OfferItemIconFilter implements Predicate {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final OfferItemIconFilter INSTANCE = new OfferItemIconFilter();

    private OfferItemIconFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object input) {
        return OfferItemView.isIconCreative((Creative) input);
    }
}
