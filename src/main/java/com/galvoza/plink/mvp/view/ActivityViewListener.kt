/*
 * Lifecycle callbacks, with the saved-state Bundle passed on create, that ActivityPresenter
 * subclasses must implement.
 */
package com.galvoza.plink.mvp.view

import android.os.Bundle

interface ActivityViewListener : ViewListener{

    fun onCreate(savedInstanceState : Bundle?)

    fun onResume()

    fun onStop()

    fun onPause()

    fun onDestroy()
}
