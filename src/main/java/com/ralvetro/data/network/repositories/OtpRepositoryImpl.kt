/*
 * Forwards OTP operations to the injected OtpDataSourceRemote and adds no logic of its own. The
 * two callback-style methods pass every argument through unchanged, so their results reach the
 * caller only through the supplied lambdas, never through a return value. The two micro methods
 * instead give the data-source call to the inherited apiCall and return the resulting Flow of
 * ResponseState. Cancellation is delegated the same way.
 */
package com.ralvetro.data.network.repositories

import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.request.ValidateOtpMicroRequestDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.model.response.ValidationOtpResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.OtpDataSourceRemote
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class OtpRepositoryImpl @Inject constructor(private val otpDataSourceRemote: OtpDataSourceRemote) :
    BaseRepository(), OtpRepository {

    /**
     * The data source, not this method, decides which of onSuccess, onResponseSuccess or onFail
     * runs and when.
     */
    override fun checkAndSendOtp(
        otpType: OtpType?, packageName: String?, packagePrice: String?,
        onSuccess: (showNative: Boolean, otpRefNo: String?) -> Unit,
        onResponseSuccess: ((responseSuccess: SendOtpResponseDto?) -> Unit)?,
        onFail: (onError: String) -> Unit,
        isAlreadyVerifiedControl: Boolean?
    ) {
        otpDataSourceRemote.checkAndSendOtp(
            otpType,
            packageName,
            packagePrice,
            onSuccess,
            onResponseSuccess,
            onFail,
            isAlreadyVerifiedControl
        )
    }

    override fun getOtpValidation(
        otpValue: String,
        otpType: OtpType?,
        onSuccess: ((validation: Boolean) -> Unit)?,
        onFail: (onError: String) -> Unit,
        isAlreadyVerifiedControl: Boolean?
    ) {
        otpDataSourceRemote.getOtpValidation(otpValue, otpType, onSuccess, onFail,isAlreadyVerifiedControl)
    }

    override fun sendOtpMicro(requestDto: SendOtpMicroRequestDto): Flow<ResponseState<SendOtpMicroResponseDto?>> {
        // The call is wrapped in a lambda for apiCall rather than made here, and apiCall turns it
        // into the Flow this method returns.
        return apiCall {
            otpDataSourceRemote.sendOtpMicro(requestDto)
        }
    }

    override fun validateMicro(requestDto: ValidateOtpMicroRequestDto): Flow<ResponseState<ValidationOtpResponseDto?>> {
        return apiCall {
            otpDataSourceRemote.validateOtpMicro(requestDto)
        }
    }

    override fun cancelAllRequests() {
        // This repository holds no request state apart from the data source, so cancelling there
        // is all it does.
        otpDataSourceRemote.cancelAllRequests()
    }
}
