/*
 * Declares the suspend network calls for the subscription cancellation feature: the cancellation
 * list, one cancellation's detail by id, and sending an SMS. Each returns its response DTO wrapped
 * in ResponseState rather than throwing, so callers branch on that state.
 */
package com.sysabex.superonline.cancellation.domain.datasource

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.cancellation.data.remote.dto.request.SmsRequestDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SmsResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SubscriptionCancellationDetailResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SubscriptionCancellationListResponseDto

interface SubscriptionCancellationRemoteDataSource {
    /**
     * Takes no arguments and fetches the whole cancellation list in one call.
     */
    suspend fun getSolSubscriptionCancellation(): ResponseState<SubscriptionCancellationListResponseDto>
    /**
     * The id is the same value the detail route carries as its cancellationId argument.
     */
    suspend fun getSolSubscriptionCancellationDetail(id: String): ResponseState<SubscriptionCancellationDetailResponseDto>
    suspend fun sendSms(smsRequestDto: SmsRequestDto): ResponseState<SmsResponseDto>
}
