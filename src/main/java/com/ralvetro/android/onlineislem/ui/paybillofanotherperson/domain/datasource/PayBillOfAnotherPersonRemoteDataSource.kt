/*
 * Declares the five suspend operations that the repository delegates to: fetching subscribers from
 * a request DTO, fetching the user's own subscribers by company types, requesting a captcha,
 * checking a captcha, and checking auto-payment information. Each returns its response DTO wrapped
 * in a ResponseState. PayBillOfAnotherPersonRepositoryImpl passes each call to apiCall.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.datasource

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaCheckRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.SubscriberRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CaptchaResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CheckResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.MySubscribersResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.SubscribersResponse
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.network.ResponseState

interface PayBillOfAnotherPersonRemoteDataSource {

    suspend fun getSysabexSubscribers(requestDto: SubscriberRequestDTO): ResponseState<SubscribersResponse>

    /**
     * Unlike the other lookups, this takes a plain string instead of a request DTO.
     */
    suspend fun getMySubscribers(companyTypes: String): ResponseState<MySubscribersResponse>

    suspend fun getCaptcha(requestDto: CaptchaRequestDTO): ResponseState<CaptchaResponseDTO>
    /**
     * Uses its own request DTO, separate from the one that getCaptcha takes.
     */
    suspend fun checkCaptcha(requestDto: CaptchaCheckRequestDTO): ResponseState<CheckResponseDTO>

    suspend fun checkAutoPayment() : ResponseState<AutoPaymentInfoResponseDto>

}
