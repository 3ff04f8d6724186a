/*
 * Sends and validates one-time passwords through HesabimService. The two callback methods copy
 * their arguments into a request DTO and wrap it with RequestFactory. They run the call on the io
 * scheduler and deliver the result on the Android main thread, where a CallbackWrapper forwards
 * the content or the failure text to the caller's lambdas. Their subscriptions are kept in two
 * fields so that cancelAllRequests can dispose them. The two micro methods instead pass the given
 * DTO straight to the service and return its ResponseState.
 */
package com.ralvetro.data.network.datasources

import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.request.SendOtpRequestDto
import com.ralvetro.data.model.request.ValidateOtpMicroRequestDto
import com.ralvetro.data.model.request.ValidationOtpRequestDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.model.response.ValidationOtpResponseDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OtpDataSourceRemoteImpl @Inject constructor(private var hesabimService: HesabimService) :
    OtpDataSourceRemote {

    /**
     * Handle of the latest checkAndSendOtp subscription. Each call overwrites it, so
     * cancelAllRequests reaches only the most recent one.
     */
    private var callCheckAndSendOtp: Disposable? = null
    private var callGetOtpValidation: Disposable? = null

    override fun checkAndSendOtp(
        otpType: OtpType?,
        packageName: String?,
        packagePrice: String?,
        onSuccess: (Boolean, String?) -> Unit,
        onResponseSuccess: ((SendOtpResponseDto?) -> Unit)?,
        onFail: (String) -> Unit,
        isAlreadyVerifiedControl: Boolean?
    ) {

        val sendOtpRequestDto = SendOtpRequestDto()
        sendOtpRequestDto.otpType = otpType
        sendOtpRequestDto.packageName = packageName
        sendOtpRequestDto.packagePrice = packagePrice
        sendOtpRequestDto.isAlreadyVerifiedControl = isAlreadyVerifiedControl

        // The network work runs on the io scheduler, while the overrides below run on the main
        // thread, so the caller's lambdas are invoked there.
        callCheckAndSendOtp = hesabimService.checkAndSendOtp(
            RequestFactory.getRequestDto(
                sendOtpRequestDto
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<SendOtpResponseDto>>() {
                override fun onSuccess(t: RestResponse<SendOtpResponseDto>) {
                    val data = t.content
                    // onSuccess fires first with the screen flag and the title. Then
                    // onResponseSuccess, if given, receives the same content object.
                    onSuccess(data.isShowOtpScreen, data.otpScreenTitle)
                    onResponseSuccess?.invoke(t.content)
                }

                override fun onFail(cause: String) {
                    // The failure text from CallbackWrapper is passed to the caller unchanged.
                    onFail(cause)
                }
            })
    }


    override fun getOtpValidation(
        otpValue: String,
        otpType: OtpType?,
        onSuccess: ((Boolean) -> Unit)?,
        onFail: (String) -> Unit,
        isAlreadyVerifiedControl: Boolean?
    ) {

        val validationOtpRequestDto = ValidationOtpRequestDto()
        validationOtpRequestDto.otpValue = otpValue
        validationOtpRequestDto.otpType = otpType
        validationOtpRequestDto.isAlreadyVerifiedControl = isAlreadyVerifiedControl


        // Uses the same threading as checkAndSendOtp. The handle is stored in callGetOtpValidation
        // and replaced on every call.
        callGetOtpValidation = hesabimService.validateOtp(
            RequestFactory.getRequestDto(
                validationOtpRequestDto
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<ValidationOtpResponseDto>>() {
                override fun onSuccess(t: RestResponse<ValidationOtpResponseDto>) {
                    // Only the isSuccess flag reaches the caller, and nothing is reported when
                    // onSuccess is null.
                    onSuccess?.invoke(t.content.isSuccess)
                }

                override fun onFail(cause: String) {
                    onFail(cause)
                }
            })
    }

    /**
     * There is no RequestFactory wrapping or scheduler switch here; the service's ResponseState is
     * returned as is.
     */
    override suspend fun sendOtpMicro(requestDto: SendOtpMicroRequestDto): ResponseState<SendOtpMicroResponseDto> {
        return hesabimService.sendOtpMicro(requestDto)
    }

    override suspend fun validateOtpMicro(requestDto: ValidateOtpMicroRequestDto): ResponseState<ValidationOtpResponseDto> {
        return hesabimService.validateOtpMicro(requestDto)
    }

    /**
     * A null handle, when that request was never started, is skipped. The suspend micro methods
     * are not cancelled here.
     */
    override fun cancelAllRequests() {
        callCheckAndSendOtp?.dispose()
        callGetOtpValidation?.dispose()
    }
}
