/*
 * Defines the view callbacks that the GSM-number top-up presenter uses to report an MSISDN
 * validation result or an error message.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.gsmno

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView
import com.ralvetro.data.model.response.TopUpValideMsisdnResponseDto

interface TopUpGsmNoContract {

    interface View : BaseView {

        fun onSuccessValidateMsisdn(responseDto: TopUpValideMsisdnResponseDto)

        fun onErrorValidateMsisdn(cause: String)

    }

    abstract class Presenter : BasePresenter()

}
