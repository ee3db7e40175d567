/*
 * Lists the callbacks a home screen implements so the presenter can bind points and products, show
 * bonus-point messages, guides and empty states, and close the screen.
 */
package com.galvoza.plink.ui.home

import com.galvoza.plink.model.point.HomeRecordPoint
import com.galvoza.plink.model.product.Product
import com.galvoza.plink.mvp.view.MVPView

interface HomeActivityView : MVPView {
    fun showUsinDisableView()
    fun bindProductItem(product: Product)
    fun showBonusPointSuccessMessage(message: String?)
    fun closeLayoutNewAccount()
    fun showGuideHomeActivity()
    fun showGuideHomeActivityAfterNewAccount()
    fun bindEmptyProduct()
    fun bindHomeRecordPointInfo(homeRecordPoint: HomeRecordPoint)
    fun finishActivity()
    fun showBonusPointResultMessage(message: String?)
}
