/*
 * Runs member API calls through MemberService on the injected API scheduler and delivers their
 * results on the Android main thread. Calls that return a Member (fetch, create, modify and check)
 * first store it in the auth preferences in a map step, so the stored member is updated before the
 * success callback runs. The category post and the detail fetch skip that step and leave the
 * preferences untouched. Each method returns its Subscription so the caller can cancel.
 */
package com.galvoza.plink.provider

import com.google.common.collect.Maps
import com.galvoza.plink.api.MemberService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import com.galvoza.plink.internal.di.annotation.PrefScope
import com.galvoza.plink.model.member.Member
import com.galvoza.plink.preference.AuthPref
import okhttp3.ResponseBody
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1

/**
 * 회원 서비스
 */
class MemberProvider(
        private @IOScheduler.ApiScheduler val scheduler: Scheduler,
        private val memberService: MemberService,
        private @PrefScope.Auth val authPref: AuthPref) {


    /**
     * type and uid go straight to the service; on success, the fetched member replaces whatever
     * AuthPref held.
     */
    fun getMember(type: String, uid: String, success: Action1<Member>, failed: Action1<Throwable>): Subscription {
        return memberService.getMember(type, uid)
                .map(object : Func1<Member, Member> {
                    override fun call(member: Member): Member {
                        return saveMember(member);
                    }

                    fun saveMember(member: Member): Member {
                        authPref.setMember(member)
                        return member
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }

    /**
     * success receives the member returned by the server, not the argument, and that returned
     * object is the one stored.
     */
    fun createMember(member: Member, success: Action1<Member>, failed: Action1<Throwable>): Subscription {
        return memberService.postMember(member)
                .map(object : Func1<Member, Member> {
                    override fun call(member: Member): Member {
                        return saveMember(member);
                    }

                    fun saveMember(member: Member): Member {
                        authPref.setMember(member)
                        return member
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }

    /**
     * Follows the same store-then-deliver flow as createMember, using the service's put call.
     */
    fun modifyMember(member: Member, success: Action1<Member>, failed: Action1<Throwable>): Subscription {
        return memberService.puttMember(member)
                .map(object : Func1<Member, Member> {
                    override fun call(member: Member): Member {
                        return saveMember(member);
                    }

                    fun saveMember(member: Member): Member {
                        authPref.setMember(member)
                        return member
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)

    }

    fun postMemberCategory(categoryIdList : List<Long>, success : Action1<ResponseBody>, failed : Action1<Throwable>):Subscription {

        // The whole list goes under one key; for example, [3, 7] gives {categoryIds=[3, 7]}, and
        // an empty list is sent unchanged.
        val params = Maps.newHashMap<String, Any>()
        params["categoryIds"] = categoryIdList

        return memberService.postMemberCategory(params)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }

    /**
     * Takes no input; the member the service returns is stored the same way as after getMember.
     */
    fun postMemberCheck(success: Action1<Member>, failed: Action1<Throwable>): Subscription {

        return memberService.postMemberCheck()
                .map(object : Func1<Member, Member> {
                    override fun call(member: Member): Member {
                        return saveMember(member);
                    }

                    fun saveMember(member: Member): Member {
                        authPref.setMember(member)
                        return member
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)


    }

    /**
     * Unlike getMember, this does not write the detail result to AuthPref.
     */
    fun getMemberDetail(success: Action1<Member>, failed: Action1<Throwable>): Subscription {
        return memberService.getMemberDetail()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, failed)
    }

}
