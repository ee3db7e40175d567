/*
 * Category as returned by the server. Gson maps name and memberSelectedYn onto these fields.
 */
package com.galvoza.plink.model.category

import com.google.gson.annotations.SerializedName

class Category {
    val categoryId: Long = 0L
    val imageUrl: String? = null

    @SerializedName("name")
    val categoryName: String? = null

    /**
     * Stays N when the JSON has no memberSelectedYn.
     */
    @SerializedName("memberSelectedYn")
    var selected = EnableStatus.N
}
