/*
 * Presenter for the point record screen that, on each resume, asks PointProvider for home record
 * points and passes each delivered value to the view, logging errors with Timber. The request is
 * kept in a CompositeSubscription that is cleared on pause, so results stop reaching the view
 * after pause.
 */
package com.galvoza.plink.ui.point.record

import android.os.Bundle
import com.galvoza.plink.model.point.HomeRecordPoint
import com.galvoza.plink.provider.PointProvider
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import unnamed.PointRecordBasePresenter

class PointRecordActivityPresenterImpl(
  private val pointProvider: PointProvider
) : PointRecordBasePresenter() {
  private val subscriptions = CompositeSubscription()

  override fun onCreate(savedInstanceState: Bundle?) {

  }

  override fun onResume() {
    subscriptions.add(pointProvider
        .getHomeRecordPoints(
          ShowHomeRecordPoint(),
          ErrorLogAction()
        )
    )
  }

  override fun onPause() {
    // onResume makes a fresh request, so one still running is dropped here.
    subscriptions.clear()
  }

  override fun onStop() {
  }

  override fun onDestroy() {
  }

  /**
   * The view may be absent, and then the point is dropped.
   */
  private fun showHomeRecordPoint(point: HomeRecordPoint) = view?.bindHomeRecordPointInfo(point)

  /**
   * Inner so that it can reach the presenter's view through showHomeRecordPoint.
   */
  private inner class ShowHomeRecordPoint : Action1<HomeRecordPoint> {
    override fun call(point: HomeRecordPoint) {
      showHomeRecordPoint(point)
    }
  }

  /**
   * Nested rather than inner because logging needs no presenter state.
   */
  private class ErrorLogAction : Action1<Throwable> {
    override fun call(throwable: Throwable)
        = logError(throwable)

    private fun logError(throwable: Throwable)
        = Timber.e(throwable)

  }
}
