/*
 * Declares the home screen presenter contract: load home data, expose the loaded point record,
 * request bonus points and check lock-screen eligibility.
 */
package com.galvoza.plink.ui.home

import com.galvoza.plink.model.point.HomeRecordPoint
import com.galvoza.plink.mvp.presenter.ActivityPresenter

abstract class HomeActivityPresenter : ActivityPresenter<HomeActivityView>() {
    abstract fun loadHomeInfo()
    abstract fun getHomeRecordPoint(): HomeRecordPoint
    abstract fun sendRequestBonusPoint(phoneNumber: String)
    abstract fun isEnableLockScreen(): Boolean
}
