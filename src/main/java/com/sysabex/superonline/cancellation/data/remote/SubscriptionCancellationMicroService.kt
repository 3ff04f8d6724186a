/*
 * Declares the Retrofit endpoints used by the cancellation data source: two GET calls fetch the
 * cancellation list and a single cancellation's detail, and a POST sends an SMS request body.
 * Because every path begins with a slash, Retrofit resolves it against the host root of the base
 * URL and drops any path segment the base URL carries.
 */
package com.sysabex.superonline.cancellation.data.remote

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.cancellation.data.remote.dto.request.SmsRequestDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SmsResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SubscriptionCancellationDetailResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SubscriptionCancellationListResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface SubscriptionCancellationMicroService {

    @GET("/turkcellim_native/subscription/cancellations")
    suspend fun getSolSubscriptionCancellation(): ResponseState<SubscriptionCancellationListResponseDto>

    /**
     * The id argument fills the {id} placeholder and is URL-encoded, so a slash inside it stays
     * within one segment.
     */
    @GET("/turkcellim_native/subscription/cancellations/{id}")
    suspend fun getSolSubscriptionCancellationDetail(
        @Path("id") id: String,
    ): ResponseState<SubscriptionCancellationDetailResponseDto>

    @POST("/turkcellim_native/service-availability/sms")
    suspend fun sendSms(
        @Body smsRequestDto: SmsRequestDto,
    ): ResponseState<SmsResponseDto>
}
