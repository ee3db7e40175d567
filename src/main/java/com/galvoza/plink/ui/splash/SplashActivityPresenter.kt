/*
 * Declares what a splash presenter must provide for a SplashView, with no behaviour of its own:
 * auth and member checks, member creation, logout, a step-numbered info load, the Facebook
 * AccessToken and a phone number.
 */
package com.galvoza.plink.ui.splash

import com.facebook.AccessToken
import com.galvoza.plink.mvp.presenter.ActivityPresenter
import unnamed.SplashView

/**
 * Splash presenter
 * 스플래쉬 Presenter
 *
 */

abstract class SplashActivityPresenter : ActivityPresenter<SplashView>() {

    abstract fun checkAuth()

    abstract fun createMember()

    abstract fun checkMember()

    abstract fun logoutToFinish()

    abstract fun isAuthorized(): Boolean

    abstract fun loadFBMyInfo(nextStep: Int)

    abstract fun getAccessToken(): AccessToken?

    abstract fun setPhoneNumber(countryCode: String, phoneNumber: String)

}
