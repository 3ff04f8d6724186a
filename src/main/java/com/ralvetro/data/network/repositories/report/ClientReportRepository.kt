/*
 * Contract for sending a client report log. Unlike the other repositories, it returns the raw
 * Retrofit Response, so callers must check the status and body themselves.
 */
package com.ralvetro.data.network.repositories.report

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.clientreport.ClientReportRequest
import com.ralvetro.data.model.clientreport.ClientReportResponse

import retrofit2.Response

interface ClientReportRepository {
    suspend fun sendReportLog(requestDto: ClientReportRequest):
            Response<RestResponse<ClientReportResponse>>
}
