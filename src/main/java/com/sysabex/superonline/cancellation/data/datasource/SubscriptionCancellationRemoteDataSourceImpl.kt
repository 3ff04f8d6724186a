/*
 * Adapts the cancellation microservice to the domain's remote data source contract: each of the
 * three suspend methods forwards its arguments to the injected service and returns the service's
 * ResponseState unchanged. No mapping, caching, retrying or error handling happens here, so
 * success and failure reach callers in exactly the form the service produced them.
 */
package com.sysabex.superonline.cancellation.data.datasource

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.cancellation.data.remote.SubscriptionCancellationMicroService
import com.sysabex.superonline.cancellation.data.remote.dto.request.SmsRequestDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SmsResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SubscriptionCancellationDetailResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SubscriptionCancellationListResponseDto
import com.sysabex.superonline.cancellation.domain.datasource.SubscriptionCancellationRemoteDataSource
import javax.inject.Inject

internal class SubscriptionCancellationRemoteDataSourceImpl @Inject constructor(
    private val service: SubscriptionCancellationMicroService,
) : SubscriptionCancellationRemoteDataSource {
    override suspend fun getSolSubscriptionCancellation(): ResponseState<SubscriptionCancellationListResponseDto> {
        return service.getSolSubscriptionCancellation()
    }

    /**
     * The id is passed through untouched and ends up as the path segment of the detail request.
     */
    override suspend fun getSolSubscriptionCancellationDetail(
        id: String,
    ): ResponseState<SubscriptionCancellationDetailResponseDto> {
        return service.getSolSubscriptionCancellationDetail(id)
    }

    override suspend fun sendSms(
        smsRequestDto: SmsRequestDto,
    ): ResponseState<SmsResponseDto> {
        return service.sendSms(smsRequestDto)
    }
}
