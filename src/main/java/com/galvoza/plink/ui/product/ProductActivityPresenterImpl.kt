/*
 * Drives the product screen. On creation it reads the point balance from the launching intent and
 * requests the product list for the device's network operator, then hands the result to the view.
 * An order needs a cached Member, which loadMember fetches and stores. So
 * loadMyInfoNextRequestOrder or updateMemberInfoToProductOrder has to run first, or onProductOrder
 * reports failure. Every provider subscription is kept in one CompositeSubscription, which
 * onDestroy clears. Provider errors go to the shared error actions, which only log, so a failed
 * request gives the view no callback.
 */
package com.galvoza.plink.ui.product

import android.app.Activity
import android.os.Bundle

import com.galvoza.plink.model.application.Application
import com.galvoza.plink.model.member.Member
import com.galvoza.plink.model.product.Product
import com.galvoza.plink.provider.ApplicationProvider
import com.galvoza.plink.provider.MemberProvider
import com.galvoza.plink.provider.ProductProvider
import com.galvoza.plink.utils.AndroidUtils

import org.apache.commons.lang3.StringUtils

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class ProductActivityPresenterImpl(private val activity: Activity,
                                   private val productProvider: ProductProvider,
                                   private val applicationProvider: ApplicationProvider,
                                   private val memberProvider: MemberProvider) : ProductActivityPresenter() {

    /**
     * Holds every request started here so that onDestroy can unsubscribe them all together.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Set by the view and returned as it is; it starts at 0.
     */
    private var selectedPosition : Int = 0
    private var point : Long = 0L
    /**
     * Null until a member fetch succeeds. Only loadMember assigns it, and modifyMember results
     * never replace it.
     */
    private var member : Member? = null

    override fun getMyPoint(): Long = point

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without extras, point stays 0. Bundle.getLong also returns 0 when the POINT key is
        // missing.
        activity.intent.extras?.let {
            point = it.getLong("POINT")
        }
        loadProductList()
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    /**
     * Unsubscribes pending requests so their callbacks no longer run after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        subscriptions.clear()
    }

    override fun loadProductList() {
        val code = AndroidUtils.getNetworkOperator(activity)
        // The result goes to handleProductList, which shows it with the point balance read in
        // onCreate.
        subscriptions.add(productProvider.getProductList(code, { handleProductList(it) } , ProductListErrorAction.sharedInstance))
    }

    override fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getSelectedPositoin(): Int {
        return selectedPosition
    }

    override fun onProductOrder(product: Product) {
        // Keep only the digits of the international phone number
        val phone = member?.phoneNumberByInternational?.replace("[^\\d]".toRegex(), "")
        // For example, "+82 10-1234-5678" becomes "821012345678". With no cached member, phone is
        // null, and isEmpty treats null like "", so the order fails without any request.
        if (StringUtils.isEmpty(phone)) {
            view?.onFailedProductOrderRequest()
        } else {
            // phone!! cannot throw here, because isEmpty returned false for it.
            subscriptions.add(applicationProvider.postApplicationRequest(product.productId, phone!!,
                    { handleApplication(it) },
                    ProductOrderErrorAction.sharedInstance))
        }

    }

    override fun loadMyInfoNextRequestOrder() {
        // The member is fetched again on every call, which refreshes the cache. A null or empty
        // location opens location setting; otherwise the order view opens.
        val handleMember = { member : Member ->
            if (StringUtils.isEmpty(member.location)) {
                view?.showMemberLocationSetting()
            } else {
                view?.showProductOrderView()
            }
        }
        loadMember{ handleMember(it) }
    }

    override fun updateMemberInfoToProductOrder(coungryCodeName: String, phoneNumber: String) {
        // The cached member is changed in place before the request, so it keeps the new values
        // even if modifyMember fails.
        if (member != null) {
            member!!.location = coungryCodeName
            member!!.phoneNumber = phoneNumber
            val handleMember = { member: Member ->
                Timber.i(member.toString())
                view?.showProductOrderView()
            }
            subscriptions.add(memberProvider.modifyMember(member!!, { handleMember(it) }, MemberModifyErrorAction.sharedInstance))
        } else {
            // Nothing is cached yet, so the member is fetched first, which also caches it. The
            // values are then applied and sent, and errors in this nested request go to the retry
            // error action.
            val handleMember = { member : Member ->
                member.location = coungryCodeName
                member.phoneNumber = phoneNumber
                subscriptions.add(memberProvider.modifyMember(member, {
                    Timber.i(it.toString())
                    view?.showProductOrderView()
                }, MemberModifyRetryErrorAction.sharedInstance))
            }
            loadMember{ handleMember(it) }
        }

    }

    override fun getPhoneNumber(): String {
        // The inner return leaves the function with the international number, so only a null
        // member reaches the "" fallback.
        return member?.let {
            return it.phoneNumberByInternational

        } ?: ""
    }

    private fun loadMember(callback : (member: Member) -> Unit ) {
        // The member is cached before the callback runs, so the callback and later calls such as
        // onProductOrder can see it.
        val handleMember = { member : Member ->
            this.member = member
            callback(member)
        }
        subscriptions.add(memberProvider.getMemberDetail({ handleMember(it) }, MemberDetailErrorAction.sharedInstance))
    }

    private fun handleProductList(list : List<Product>) {
        view?.showProductList(list, point)
    }

    private fun handleApplication(application: Application) {
        // Logs the created application and reports success. This is the only path that calls
        // onSuccessProductOrderRequest.
        Timber.i(application.toString())
        view?.onSuccessProductOrderRequest(application)

    }

}
