/*
 * Sends the report request straight to the microservice with no error mapping. HTTP failures
 * arrive as an unsuccessful Response, while network errors propagate as exceptions.
 */
package com.ralvetro.data.network.repositories.report

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.clientreport.ClientReportRequest
import com.ralvetro.data.model.clientreport.ClientReportResponse
import com.ralvetro.data.network.api.ClientReportMicroService

import retrofit2.Response

class ClientReportRepositoryImpl(
    private val clientReportMicroService: ClientReportMicroService
) : ClientReportRepository {
    override suspend fun sendReportLog(
        requestDto: ClientReportRequest
    ): Response<RestResponse<ClientReportResponse>> {
        return clientReportMicroService.sendReportLog(requestDto)
    }
}
