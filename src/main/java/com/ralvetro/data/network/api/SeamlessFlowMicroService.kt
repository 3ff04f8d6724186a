/*
 * Requests a seamless login token for a service by posting the request DTO; the answer is a
 * ResponseState built by one of the registered call adapters rather than a Response.
 */
package com.ralvetro.data.network.api

import com.ralvetro.data.model.request.SeamlessLoginTokenRequestDTO
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.ResponseState

import retrofit2.http.Body
import retrofit2.http.POST

interface SeamlessFlowMicroService {
    @POST("/turkcellim_android/myaccount/account/getSeamlessLoginTokenForService.json")
    suspend fun getSeamlessLoginTokenForService(@Body requestDto: SeamlessLoginTokenRequestDTO): ResponseState<SeamlessLoginTokenResponseDTO>
}
