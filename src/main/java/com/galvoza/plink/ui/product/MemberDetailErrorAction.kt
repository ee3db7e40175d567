/*
 * Error callback for the member-detail fetch in loadMember: it logs the Throwable through Timber,
 * and the private constructor keeps sharedInstance as the only instance.
 */
package com.galvoza.plink.ui.product

import rx.functions.Action1

import timber.log.Timber

internal class MemberDetailErrorAction private constructor() : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object {
        val sharedInstance = MemberDetailErrorAction()
    }

}
