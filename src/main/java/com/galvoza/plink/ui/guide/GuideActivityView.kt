/*
 * Guide screen view contract with no methods beyond MVPView.
 */
package com.galvoza.plink.ui.guide

import com.galvoza.plink.mvp.view.MVPView

interface GuideActivityView : MVPView
