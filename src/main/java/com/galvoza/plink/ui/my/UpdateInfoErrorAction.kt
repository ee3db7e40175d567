/*
 * Error callback for saving name and email; each failure is only logged through Timber at error
 * level.
 */
package com.galvoza.plink.ui.my

import rx.functions.Action1
import timber.log.Timber

internal object UpdateInfoErrorAction : Action1<Throwable> {

    override fun call(throwable: Throwable) = logError(throwable)

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
