/*
 * Contract for the member screen's presenter: expose the loaded member, save name and email, and
 * bind a phone number.
 */
package com.galvoza.plink.ui.my

import com.galvoza.plink.model.member.Member
import com.galvoza.plink.mvp.presenter.ActivityPresenter

abstract class MyActivityPresenter : ActivityPresenter<MyActivityView>() {
    abstract fun getMember(): Member?
    abstract fun updateMyInfo(name: String, email: String)
    abstract fun bindPhoneInfo(coungryCodeName: String, phoneNumber: String)
}
