/*
 * Abstract presenter type that ties the order detail screen to OrderDetailActivityView.
 */
package com.galvoza.plink.ui.order.detail

import com.galvoza.plink.mvp.presenter.ActivityPresenter

abstract class OrderDetailActivityPresenter : ActivityPresenter<OrderDetailActivityView>()
