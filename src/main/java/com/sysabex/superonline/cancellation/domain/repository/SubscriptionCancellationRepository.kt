/*
 * Exposes the cancellation data to the presentation layer as cold Flows of ResponseState. It
 * covers the same three operations as the remote data source, but callers collect a Flow instead
 * of calling a suspend function.
 */
package com.sysabex.superonline.cancellation.domain.repository

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.cancellation.data.remote.dto.response.SmsResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SubscriptionCancellationDetailResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SubscriptionCancellationListResponseDto

import kotlinx.coroutines.flow.Flow

interface SubscriptionCancellationRepository {
    fun getSolSubscriptionCancellation(): Flow<ResponseState<SubscriptionCancellationListResponseDto>>
    fun getSolSubscriptionCancellationDetail(cancellationId: String): Flow<ResponseState<SubscriptionCancellationDetailResponseDto>>
    /**
     * Takes plain reminder text, while the data source's sendSms takes an SmsRequestDto.
     */
    fun sendSms(reminderText: String): Flow<ResponseState<SmsResponseDto>>
}
