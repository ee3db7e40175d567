/*
 * Drives the member screen. onCreate starts a member check through MemberProvider, keeps the
 * result in member and hands it to the view. Edits to name, email or phone are written into that
 * same member object and then sent with modifyMember. Every request joins one
 * CompositeSubscription, which onDestroy clears so that no callback reaches the view afterwards.
 * Both edit methods need loadMember to have delivered a member first.
 */
package com.galvoza.plink.ui.my

import android.os.Bundle
import com.galvoza.plink.R
import com.galvoza.plink.model.member.Member
import com.galvoza.plink.provider.MemberProvider
import com.galvoza.plink.utils.ToastUtils
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class MyActivityPresenterImpl(private val memberProvider: MemberProvider) : MyActivityPresenter() {


    /**
     * Stays null until postMemberCheck succeeds; a successful phone bind replaces it with the
     * member returned by modifyMember.
     */
    private var member: Member? = null

    private val subscriptions = CompositeSubscription()

    override fun getMember(): Member? {
        return member
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        loadMember()
    }


    private fun loadMember() {
        subscriptions.add(memberProvider.postMemberCheck({ member ->
            this@MyActivityPresenterImpl.member = member
            view?.bindMember(member)
        }, LoadMemberErrorAction))
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {
        subscriptions.clear()
    }

    override fun updateMyInfo(name: String, email: String) {
        if (member != null) {
            member?.setName(name)
            member?.setEmail(email)

            // On success the locally edited member is kept as it is; only a toast and saveFinish
            // follow.
            subscriptions.add(memberProvider.modifyMember(member!!, Action1 {
                ToastUtils.show(R.string.my_info_changed)
                view?.saveFinish()
            }, UpdateInfoErrorAction))
        }
    }

    override fun bindPhoneInfo(coungryCodeName: String, phoneNumber: String) {
        // Like updateMyInfo, does nothing while no member has loaded.
        if (member == null) return
        member?.setLocation(coungryCodeName)
        member?.setPhoneNumber(phoneNumber)

        subscriptions.add(memberProvider.modifyMember(member!!, Action1 { member: Member ->
            this@MyActivityPresenterImpl.member = member
            view?.bindMember(member)
            ToastUtils.show(R.string.phonenumber_changed)
        }, BindPhoneErrorAction))
    }
}
