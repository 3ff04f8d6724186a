/*
 * Declares how the OTP screen and its presenter talk: the presenter sends an OTP check request,
 * and the view shows a full-screen loader and then receives the send response or an error cause.
 */
package com.ralvetro.android.onlineislem.ui.otp

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.response.SendOtpResponseDto

interface OtpContract{

    interface View : BaseView {
        fun onCheckAndSendOtpSuccess(responseDto : SendOtpResponseDto)
        fun onCheckAndSendOtpError(cause : String)

        fun showLoadingFullScreenDialog()
        fun hideLoadingFullScreenDialog()
    }

    abstract class Presenter : BasePresenter(){
        /**
         * By default there is no OTP type, package name or price, and isAlreadyVerifiedControl is
         * true, so callers can pass only the arguments they need.
         */
        abstract fun checkAndSendOtp(otpType: OtpType? = null,
                                     isAlreadyVerifiedControl: Boolean? = true,
                                     packageName: String? = null,
                                     packagePrice: String? = null)
    }
}
