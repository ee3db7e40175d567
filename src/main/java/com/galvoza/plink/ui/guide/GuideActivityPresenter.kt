/*
 * Guide screen presenter contract, adding nothing beyond the generic ActivityPresenter.
 */
package com.galvoza.plink.ui.guide

import com.galvoza.plink.mvp.presenter.ActivityPresenter

abstract class GuideActivityPresenter : ActivityPresenter<GuideActivityView>() {
}
