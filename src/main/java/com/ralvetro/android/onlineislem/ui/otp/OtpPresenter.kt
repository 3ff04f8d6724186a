/*
 * Sends an OTP check-and-send request built from the caller's arguments and reports the result to
 * the view. A full-screen loader is shown before the request. Both the success and failure
 * callbacks hide it before the view is told the outcome. The call runs on an IO thread and reports
 * on the main thread through a CallbackWrapper, which routes results to onSuccess or onFail.
 */
package com.ralvetro.android.onlineislem.ui.otp

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.SendOtpRequestDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.RequestFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OtpPresenter internal constructor(val mView: OtpContract.View) : OtpContract.Presenter(){

    private var callcheckAndSendOtp: Disposable? = null

    override fun checkAndSendOtp(otpType: OtpType?, isAlreadyVerifiedControl: Boolean?, packageName: String?, packagePrice: String?) {
        mView.showLoadingFullScreenDialog()

        // All four arguments are copied into the DTO as given, nulls included, and then wrapped by
        // RequestFactory.getRequestDto.
        callcheckAndSendOtp = service.checkAndSendOtp(RequestFactory.getRequestDto(SendOtpRequestDto().apply {
            this.otpType = otpType
            this.isAlreadyVerifiedControl = isAlreadyVerifiedControl
            this.packageName = packageName
            this.packagePrice = packagePrice
        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<RestResponse<SendOtpResponseDto>>() {
                    override fun onSuccess(t: RestResponse<SendOtpResponseDto>) {
                        mView.hideLoadingFullScreenDialog()
                        mView.onCheckAndSendOtpSuccess(t.content)
                    }

                    override fun onFail(cause: String) {
                        mView.hideLoadingFullScreenDialog()
                        mView.onCheckAndSendOtpError(cause)
                    }
                })
    }

    override fun cancelAllRequests() {
        // Disposes the latest subscription if one was started. The field holds only the most
        // recent call.
        callcheckAndSendOtp?.dispose()
    }
}
