/*
 * Gives every GuideActivityPresenter lifecycle callback an empty body, so lifecycle events do no
 * work here.
 */
package com.galvoza.plink.ui.guide

import android.os.Bundle

class GuideActivityPresenterImpl : GuideActivityPresenter() {

    override fun onCreate(savedInstanceState: Bundle?) {

    }

    override fun onResume() {

    }

    override fun onStop() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }
}
