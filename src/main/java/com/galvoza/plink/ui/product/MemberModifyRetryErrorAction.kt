/*
 * Error callback for the modify request sent after a fresh member fetch: it logs the Throwable
 * through Timber, and sharedInstance is the single instance.
 */
package com.galvoza.plink.ui.product

import rx.functions.Action1

import timber.log.Timber

internal class MemberModifyRetryErrorAction private constructor() : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object {
        val sharedInstance = MemberModifyRetryErrorAction()
    }

}
