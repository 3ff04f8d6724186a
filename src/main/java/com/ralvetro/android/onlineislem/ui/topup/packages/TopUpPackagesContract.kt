/*
 * Pairs a view and presenter for the top-up package screen: the presenter loads products for a
 * payment type, product type and optional number, and answers through these view callbacks.
 */
package com.ralvetro.android.onlineislem.ui.topup.packages

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView
import com.ralvetro.data.model.response.TopUpProductResponseDto

interface TopUpPackagesContract {

    interface View : BaseView {
        fun onGetTopupProductList(responseDto: TopUpProductResponseDto)
        fun onErrorTopupProductList(cause: String)
        fun showNoProductMessage(message: String)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun getTopUpProductList(paymentType: String, productType: String, msisdn: String?)
    }
}
