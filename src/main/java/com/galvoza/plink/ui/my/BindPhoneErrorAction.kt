/*
 * Error callback for the phone-binding request; each failure is only logged through Timber at
 * error level.
 */
package com.galvoza.plink.ui.my

import rx.functions.Action1
import timber.log.Timber

internal object BindPhoneErrorAction : Action1<Throwable> {

    override fun call(throwable: Throwable) = logError(throwable)

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
