/*
 * Wraps exactly one content source for the locker: an article, promotion, IronSource ad, MiniMob
 * offer or AdMob model. Each secondary constructor chains to the empty one and then fills only its
 * own field, so the other fields stay null. The point getter reads whichever of article or
 * promotion is present. It implements Parcelable through the CREATOR companion.
 */
package com.galvoza.plink.model.locker

import android.os.Parcel
import android.os.Parcelable
import com.galvoza.plink.model.admob.AdMobModel
import com.galvoza.plink.model.article.Article
import com.galvoza.plink.model.ironsource.IronSourceAdItem
import com.galvoza.plink.model.minimob.MiniMobOfferItem
import com.galvoza.plink.model.promotion.Promotion

class LockerItem : Parcelable {
    var article: Article? = null
    var promotion: Promotion? = null
    var ironSourceAdItem: IronSourceAdItem? = null
    var miniMobOfferItem: MiniMobOfferItem? = null
    var adMobModel: AdMobModel? = null

    /**
     * Article wins over promotion. If both are set with points 5 and 7, this returns 5. With
     * neither set, it returns 0, so ad items report 0.
     */
    val point: Long?
        get() {
            var point: Long? = 0L
            if (article != null) {
                point = article!!.point
            } else if (promotion != null) {
                point = promotion!!.point
            }

            return point
        }

    /**
     * Leaves every field null. Each typed constructor below builds on it.
     */
    constructor()

    constructor(adMobModel: AdMobModel) : this() {
        this.adMobModel = adMobModel
    }

    constructor(article: Article) : this() {
        this.article = article
    }

    constructor(promotion: Promotion) : this() {
        this.promotion = promotion
    }

    constructor(ironSourceAdItem: IronSourceAdItem) : this() {
        this.ironSourceAdItem = ironSourceAdItem
    }

    constructor(miniMobOfferItem: MiniMobOfferItem) : this() {
        this.miniMobOfferItem = miniMobOfferItem
    }

    constructor(source: Parcel) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LockerItem> = object : Parcelable.Creator<LockerItem> {
            override fun createFromParcel(source: Parcel): LockerItem {
                return LockerItem(source)
            }

            // Returns a LockerItem array of the given size with every slot null.
            override fun newArray(size: Int): Array<LockerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
