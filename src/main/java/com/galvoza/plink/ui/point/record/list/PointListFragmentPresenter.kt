/*
 * Abstract presenter type that ties the point list fragment to PointListFragmentView.
 */
package com.galvoza.plink.ui.point.record.list

import com.galvoza.plink.mvp.presenter.FragmentPresenter

abstract class PointListFragmentPresenter : FragmentPresenter<PointListFragmentView>()
