/*
 * Settings-screen presenter whose only real work is logout: it hands the auth, setting and
 * temporary preferences to LogoutHelper and reacts to the success or error callback that follows.
 * Its lifecycle hooks are empty.
 */
package com.galvoza.plink.ui.setting

import android.os.Bundle
import com.galvoza.plink.event.LogoutEvent
import com.galvoza.plink.internal.di.annotation.PrefScope
import com.galvoza.plink.preference.AuthPref
import com.galvoza.plink.preference.SettingPref
import com.galvoza.plink.preference.TemporaryPref
import com.galvoza.plink.utils.LogoutHelper
import com.squareup.otto.Bus
import rx.functions.Action0
import rx.functions.Action1
import timber.log.Timber

class SettingActivityPresenterImpl(
        @PrefScope.Auth private val authPref: AuthPref,
        @PrefScope.Setting private val settingPref: SettingPref,
        @PrefScope.Temporary private val temporaryPref: TemporaryPref,
        private val bus: Bus
) : SettingActivityPresenter() {

    override fun onCreate(savedInstanceState: Bundle?) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    override fun logout() {
        logoutInternal()
    }

    internal fun logoutInternal() {

        // The loading indicator is shown before the call and hidden in both callbacks, so it does
        // not stay on screen whichever way LogoutHelper finishes. Every view call uses `?.` and is
        // skipped when no view is attached.
        view?.showLoading()
        LogoutHelper.logout(authPref, settingPref, temporaryPref,
                Action0 {
                    // LogoutEvent goes out on the bus before the view is told, and only on
                    // success. The error path below logs and hides loading but never calls
                    // logoutComplete.
                    bus.post(LogoutEvent())
                    view?.hideLoading()
                    view?.logoutComplete()
                },
                Action1<Throwable> {
                    e ->
                    Timber.e(e)
                    view?.hideLoading()
                })

    }

}
