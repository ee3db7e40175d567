/*
 * Guava Predicate over Creative objects that returns true when AdIronSourceFragment.isIconCreative
 * accepts the creative. It is shared as one stateless instance.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.galvoza.plink.model.ironsource.Creative;
import com.galvoza.plink.ui.locker.ad.ironsource.AdIronSourceFragment;

public final class IronSourceCreativeFilter implements Predicate {
    private static final IronSourceCreativeFilter INSTANCE = new IronSourceCreativeFilter();

    private IronSourceCreativeFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object input) {
        // Because the Predicate is raw, the input is cast here, and a non-Creative element throws
        // ClassCastException.
        return AdIronSourceFragment.isIconCreative((Creative) input);
    }
}
