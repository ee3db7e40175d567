/*
 * Error callback for modifying a member that is already cached: it logs the Throwable through
 * Timber, and sharedInstance is the single instance.
 */
package com.galvoza.plink.ui.product

import rx.functions.Action1

import timber.log.Timber

internal class MemberModifyErrorAction private constructor() : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object {
        val sharedInstance = MemberModifyErrorAction()
    }

}
