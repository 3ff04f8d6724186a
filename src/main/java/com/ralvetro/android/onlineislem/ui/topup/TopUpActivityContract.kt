/*
 * Defines how the top-up screen and its presenter talk to each other. The presenter runs the
 * category, number check, saved card and product requests, and reports each outcome through one
 * success method and one error method on the view. The loading dialog calls the presenter makes on
 * the view are not declared here, so they come from BaseView.
 */
package com.ralvetro.android.onlineislem.ui.topup

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView
import com.ralvetro.data.model.response.CreditCardResponseDto
import com.ralvetro.data.model.response.TopUpCategoryResponseDto
import com.ralvetro.data.model.response.TopUpProductResponseDto
import com.ralvetro.data.model.response.TopUpValideMsisdnResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto

class TopUpActivityContract {
    interface View : BaseView {
        fun onGetTopUpCategoryList(responseDto: TopUpCategoryResponseDto)
        fun onErrorTopUpCategoryList(cause: String)
        fun onSuccessValidateMsisdn(responseDto: TopUpValideMsisdnResponseDto, validatedMsisdn: String)
        fun onErrorValidateMsisdn(cause: String)
        fun onErrorProductTypeUnknown()
        fun onGetSavedCreditCardList(responseDto: CreditCardResponseDto)
        fun onErrorGetSavedCreditCardList(cause: String)
        fun onGetTopupProductList(responseDto: TopUpProductResponseDto)
        fun onErrorTopupProductList(cause: String)
        fun showNoProductMessage(message: String)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun getTopUpCategoryList()
        abstract fun validateMsIsdn(toMsisdn: String?, productType: TopUpProductDto.ProductType?)
        /**
         * Callers that leave out the flag also ask for Paycell cards, because the default is true.
         */
        abstract fun getSavedCreditCardList(showPaycellCards: Boolean = true)
        abstract fun getTopUpProductList(paymentType: String, productType: String, msisdn: String?)
    }
}
