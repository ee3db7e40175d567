/*
 * Callbacks the order detail presenter uses to close the screen or show one application.
 */
package com.galvoza.plink.ui.order.detail

import com.galvoza.plink.model.application.Application
import com.galvoza.plink.mvp.view.MVPView

interface OrderDetailActivityView : MVPView {
    fun onFinishActivity()
    fun bindApplication(application: Application)
}
