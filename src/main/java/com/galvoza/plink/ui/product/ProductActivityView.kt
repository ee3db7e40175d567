/*
 * Callbacks the product presenter uses to update the screen: show the product list with the total
 * points, report order success or failure, and switch to location setting or the order view.
 */
package com.galvoza.plink.ui.product

import com.galvoza.plink.model.application.Application
import com.galvoza.plink.model.product.Product
import com.galvoza.plink.mvp.view.MVPView

interface ProductActivityView : MVPView {
    fun showProductList(productList : List<Product>, totalPoint : Long)
    fun onSuccessProductOrderRequest(application: Application)
    fun onFailedProductOrderRequest()
    fun showMemberLocationSetting()
    fun showProductOrderView()
    fun requestPermissions(permissions: Array<String>?)
}
