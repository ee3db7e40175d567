/*
 * Lists the callbacks a lock screen implements to show the point total, the clock, the item list
 * and loading, error and guide states.
 */
package com.galvoza.plink.ui.locker

import com.galvoza.plink.model.LockerCurrentTime
import com.galvoza.plink.model.locker.LockerItem
import com.galvoza.plink.mvp.view.MVPView

interface LockerActivityView : MVPView {
    fun updateTotalPoint(totalPoint: Long)
    fun showErrorLoadingView()
    fun hideLoading()
    fun bindLockerItems(items: List<LockerItem>)
    fun showGuideLockerFragmentDialog()
    fun bindCurrentLockerTimer(currentTime: LockerCurrentTime)
    fun showLoading()
}
