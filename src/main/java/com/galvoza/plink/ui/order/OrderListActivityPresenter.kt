/*
 * Presenter base bound to OrderListView, adding no members of its own.
 */
package com.galvoza.plink.ui.order

import com.galvoza.plink.mvp.presenter.ActivityPresenter
import unnamed.OrderListView

abstract class OrderListActivityPresenter : ActivityPresenter<OrderListView>()
