package com.galvoza.plink.event;

import android.support.annotation.NonNull;

import com.galvoza.plink.model.promotion.Promotion;

/**
 * Event carrying a promotion that has been read.
 *
 */
public class ReadPromotionEvent {

    //region Member

    private Promotion promotion;

    //endregion Member

    //region Getter
    public Promotion getPromotion() {
        return promotion;
    }
    //endregion Getter


    //region Ctor
    public ReadPromotionEvent(@NonNull Promotion promotion){
        // @NonNull is only a lint hint; a null promotion is not rejected at runtime.
        this.promotion = promotion;
    }
    //endregion Ctor


}
