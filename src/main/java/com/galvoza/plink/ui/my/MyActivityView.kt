package com.galvoza.plink.ui.my

import com.galvoza.plink.model.member.Member
import com.galvoza.plink.mvp.view.MVPView

/**
 * Screen contract: show a loaded member and signal that saving finished.
 */
interface MyActivityView : MVPView {
    fun bindMember(member: Member)
    fun saveFinish()
}
