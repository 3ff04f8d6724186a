/*
 * Domain contract for this feature's remote calls, covering subscriber lookups, an auto-payment
 * check and captcha retrieval and checking. Each method returns a Flow of ResponseState, so
 * callers collect it to receive results or failure states rather than getting a direct return
 * value.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.repository

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaCheckRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.SubscriberRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CaptchaResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CheckResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.MySubscribersResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.SubscribersResponse
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface PayBillOfAnotherPersonRepository {
    fun getSysabexSubscribers(requestDto: SubscriberRequestDTO): Flow<ResponseState<SubscribersResponse>>
    /**
     * It takes no arguments, so the request it makes depends only on the implementation.
     */
    fun checkAutoPayment(): Flow<ResponseState<AutoPaymentInfoResponseDto>>
    /**
     * Unlike the DTO-based methods, this one takes companyTypes as one plain String, so callers
     * wanting several types must encode them into that single value.
     */
    fun getMySubscribers(companyTypes:String): Flow<ResponseState<MySubscribersResponse>>
    fun getCaptcha(requestDto: CaptchaRequestDTO): Flow<ResponseState<CaptchaResponseDTO>>
    fun checkCaptcha(requestDto: CaptchaCheckRequestDTO): Flow<ResponseState<CheckResponseDTO>>
}
