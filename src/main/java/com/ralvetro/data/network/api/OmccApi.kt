package com.ralvetro.data.network.api

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * OMCC payment token endpoint (the suspend form of OmccService).
 */
interface OmccApi {
    @POST("/paymentmanagement/rest/token")
    suspend fun getStringRequestBody(@Body body: RequestBody): Response<ResponseBody>
}
