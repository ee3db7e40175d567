/*
 * Calls the point list presenter makes on its fragment: toggling loading, replacing or appending
 * points, attaching the auto-load scroller, and supplying its layout manager.
 */
package com.galvoza.plink.ui.point.record.list

import android.support.v7.widget.LinearLayoutManager
import com.galvoza.plink.model.point.Point
import com.galvoza.plink.mvp.view.MVPView
import com.galvoza.plink.scroller.AutoLoadScroller

interface PointListFragmentView : MVPView {
  fun showLoading()
  fun hideLoading()
  fun setItems(items: List<Point>)
  fun addItems(items: List<Point>)
  fun addScrollListener(autoLoadScroller: AutoLoadScroller<*>)
  fun removeScrollListener(autoLoadScroller: AutoLoadScroller<*>)
  fun getLayoutManager(): LinearLayoutManager
}
