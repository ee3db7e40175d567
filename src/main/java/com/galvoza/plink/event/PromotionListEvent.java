package com.galvoza.plink.event;

import com.google.common.collect.Lists;
import com.galvoza.plink.model.promotion.Promotion;

import java.util.List;

/**
 * Event carrying a promotion list.
 *
 */
public class PromotionListEvent {


    //region Member

    private List<Promotion> promotions = Lists.newArrayList();

    //endregion Member

    //region constructor

    public PromotionListEvent(List<Promotion> promotions) {
        // Copies the elements into its own list, so later changes to the caller's list are not
        // seen; a null list throws.
        this.promotions.addAll(promotions);
    }

    //endregion constructor

    //region get data

    public List<Promotion> getPromotionList() {
        // Returns the internal list itself, so changes made by one subscriber are visible to the
        // others.
        return promotions;
    }

    //endregion get data

}
