/*
 * Retrofit call that posts a client report log entry; the answer is a retrofit2 Response wrapping
 * RestResponse<ClientReportResponse>, so no ResponseState adapter takes part.
 */
package com.ralvetro.data.network.api

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.clientreport.ClientReportRequest
import com.ralvetro.data.model.clientreport.ClientReportResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ClientReportMicroService {
    @POST("/turkcellim_native/client-report/v1/log")
    suspend fun sendReportLog(@Body requestDto: ClientReportRequest): Response<RestResponse<ClientReportResponse>>
}
