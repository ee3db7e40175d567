/*
 * Contract for the product screen's presenter, bound to ProductActivityView. It loads products,
 * tracks the selected position and point balance, places orders, and saves the member's location
 * and phone before an order.
 */
package com.galvoza.plink.ui.product

import com.galvoza.plink.model.product.Product
import com.galvoza.plink.mvp.presenter.ActivityPresenter

abstract class ProductActivityPresenter : ActivityPresenter<ProductActivityView>() {
    abstract fun loadProductList()
    abstract fun setSelectedPosition(position: Int)
    abstract fun getSelectedPositoin(): Int
    abstract fun onProductOrder(product: Product)
    abstract fun getMyPoint(): Long
    abstract fun loadMyInfoNextRequestOrder()
    abstract fun updateMemberInfoToProductOrder(coungryCodeName: String, phoneNumber: String)
    abstract fun getPhoneNumber(): String
}
