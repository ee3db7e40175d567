/*
 * Drives a paged list of points in a fragment. onCreate reads which list to show from the fragment
 * arguments. onCreateView builds an AutoLoadScroller that fetches pages of 20 from PointService
 * and registers it as the view's scroll listener. onActivityCreated starts the first load. The
 * first page replaces the view's items and later pages are appended. onDestroy removes the
 * listener and cancels all loads. Both of those calls dereference the scroller, so onCreateView
 * must run first.
 */
package com.galvoza.plink.ui.point.record.list

import android.os.Bundle
import android.support.v4.app.Fragment
import com.galvoza.plink.api.PointService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.model.point.Point
import com.galvoza.plink.model.point.PointType
import com.galvoza.plink.provider.PointProvider
import com.galvoza.plink.scroller.AutoLoadScroller
import com.galvoza.plink.scroller.LinearLayoutManagerLoadPredicate
import com.galvoza.plink.ui.point.record.PointRecordActivity
import rx.Scheduler
import rx.subscriptions.CompositeSubscription

class PointListFragmentPresenterImpl(
    private val fragment: Fragment,
    private val pointProvider: PointProvider,
    private val pointService: PointService,
    @IOScheduler.ApiScheduler private val scheduler: Scheduler)
  : PointListFragmentPresenter() {
  private var autoLoadScroller: AutoLoadScroller<Point>? = null
  private val subscriptions = CompositeSubscription()

  private var pageNumber = FIRST_PAGE_NUMBER
  // 1: all points, 2: earned points, 3: used points
  private var pointListType = PointRecordActivity.POINT_LIST_TYPE_ALL

  override fun onCreate() {
    val args = fragment.arguments
    if (args != null) {
      // A missing key falls back to showing all points.
      pointListType = args.getInt("POINT_LIST_SHOW_TYPE", PointRecordActivity.POINT_LIST_TYPE_ALL)
    }
  }

  override fun onCreateView() {
    val layoutManagerLoadPredicate = LinearLayoutManagerLoadPredicate(
        view?.getLayoutManager())
    autoLoadScroller = object : AutoLoadScroller<Point>(
        layoutManagerLoadPredicate,
        scheduler,
        FIRST_PAGE_NUMBER,
        20,
        object : AutoLoadScroller.OnAutoLoadScrollerCallback {
          override fun onSuccess(index: Int, page: Int, contents: List<Point>,
                                 totalCount: Long?) {
            // A result for index 0 replaces the items, while any other index, such as 1, appends
            // them.
            if (index == FIRST_PAGE_NUMBER)
              view?.setItems(contents)
            else
              view?.addItems(contents)
          }

          override fun onFailed(index: Int, throwable: Throwable?) {
          }

          override fun onShowLoading() {
            view?.showLoading()
          }

          override fun onHideLoading() {
            view?.hideLoading()
          }
        }) {
      // Any list type other than the three constants yields null instead of a request.
      override fun load(page: Int, size: Int)
          = when(pointListType) {
        PointRecordActivity.POINT_LIST_TYPE_ALL ->
          pointService.getAllPointList(page, size)
        PointRecordActivity.POINT_LIST_TYPE_EARNED ->
          pointService.getPointListByType(PointType.EARN, page, size)
        PointRecordActivity.POINT_LIST_TYPE_USED ->
          pointService.getPointListByType(PointType.USED, page, size)
        else -> null
      }

      // Reads the current page and size back from the scroller and keeps the resulting
      // subscription so that onDestroy can cancel it.
      override fun onLoad() =
          subscriptions.add(process(load(autoLoadScroller!!.page, autoLoadScroller!!.size)))
    }

    view?.addScrollListener(autoLoadScroller!!)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    // Starts the first page load.
    autoLoadScroller!!.onLoad()
  }

  override fun onStart() {
  }

  override fun onResume() {
  }

  override fun onPause() {
  }

  override fun onStop() {
  }

  override fun onDestroyView() {
  }

  override fun onDestroy() {
    view?.removeScrollListener(autoLoadScroller!!)
    // Uses unsubscribe rather than clear, so any load added after this point is cancelled at once.
    subscriptions.unsubscribe()
  }

  companion object {
    const val FIRST_PAGE_NUMBER = 0
  }
}
