/*
 * Extends ViewListener with one callback for each fragment lifecycle step, listed from creation to
 * destruction.
 */
package com.galvoza.plink.mvp.view

import android.os.Bundle

interface FragmentViewListener : ViewListener {

    fun onCreate()

    fun onCreateView()

    /**
     * savedInstanceState is null when there is no saved state to restore.
     */
    fun onActivityCreated(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroyView()

    fun onDestroy()
}
