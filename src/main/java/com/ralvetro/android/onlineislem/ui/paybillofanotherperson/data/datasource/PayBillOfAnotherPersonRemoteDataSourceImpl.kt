/*
 * Implements the remote data source for paying another person's bill by forwarding each call
 * unchanged to one of two network interfaces. The four subscriber and captcha requests go to
 * PayBillOfAnotherPersonMicroservice, and the auto-payment check goes to legacyService. No state
 * is kept between calls, and nothing is retried, mapped or cached. The ResponseState each service
 * returns therefore reaches the caller exactly as produced.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.datasource

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.PayBillOfAnotherPersonMicroservice
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaCheckRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.SubscriberRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CaptchaResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CheckResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.MySubscribersResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.SubscribersResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.datasource.PayBillOfAnotherPersonRemoteDataSource
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one shared instance, which holds only the two injected service references, so
 * concurrent callers share no per-call data.
 */
@Singleton
class PayBillOfAnotherPersonRemoteDataSourceImpl @Inject constructor(
    private var payBillOfAnotherPersonMicroservice: PayBillOfAnotherPersonMicroservice,
    private val legacyService: HesabimService
) : PayBillOfAnotherPersonRemoteDataSource {
    /**
     * The request body is sent as given, so this method does not check which of tckn, nameSurname
     * or subscriberId are set.
     */
    override suspend fun getSysabexSubscribers(requestDto: SubscriberRequestDTO): ResponseState<SubscribersResponse> {
        return payBillOfAnotherPersonMicroservice.getSysabexSubscribers(requestDto)
    }

    /**
     * companyTypes is passed through untouched as the query parameter, and this method does no
     * formatting or validation of it.
     */
    override suspend fun getMySubscribers(companyTypes: String): ResponseState<MySubscribersResponse> {
        return payBillOfAnotherPersonMicroservice.getMySubscribers(companyTypes)
    }

    override suspend fun getCaptcha(requestDto: CaptchaRequestDTO): ResponseState<CaptchaResponseDTO> {
        return payBillOfAnotherPersonMicroservice.getCaptcha(requestDto)
    }

    override suspend fun checkCaptcha(requestDto: CaptchaCheckRequestDTO): ResponseState<CheckResponseDTO> {
        return payBillOfAnotherPersonMicroservice.checkCaptcha(requestDto)
    }

    /**
     * This is the only call sent to legacyService, and it takes no arguments, so everything in the
     * request comes from that service itself.
     */
    override suspend fun checkAutoPayment(): ResponseState<AutoPaymentInfoResponseDto> {
        return legacyService.checkAutoPayment()
    }
}
