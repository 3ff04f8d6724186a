/*
 * Implements the notifications contract by building a request object and forwarding it to the
 * injected HesabimService. The service's ResponseState is returned unchanged, and no state is kept
 * between calls.
 */
package com.ralvetro.data.network.datasources.notifications

import com.ralvetro.data.model.request.GetPaycellCardRequestDTO
import com.ralvetro.data.model.request.ReportTabRequestDto
import com.ralvetro.data.model.response.GetNotificationListResponseDTO
import com.ralvetro.data.model.response.ReportTabResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

class NotificationsRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : NotificationsRemoteDataSource {

    override suspend fun getNotificationsTabList(): ResponseState<GetNotificationListResponseDTO> {
        // The list request carries no caller input: a default-constructed GetPaycellCardRequestDTO
        // is wrapped by RequestFactory.getRequestDto before sending.
        val dataObj = GetPaycellCardRequestDTO()
        return hesabimService.getNotificationsTabList(RequestFactory.getRequestDto(dataObj))
    }

    override suspend fun reportTabView(
        deepLink: String?,
        pageUrl: String?
    ): ResponseState<ReportTabResponseDto> {
        return hesabimService.reportTabView(
            RequestFactory.getRequestDto(
                ReportTabRequestDto()
                    .apply {
                        deeplink = deepLink
                        // Inside apply, an unqualified pageUrl resolves to the parameter, so this.
                        // is needed to set the DTO property; deeplink differs in case from
                        // deepLink and needs no qualifier.
                        this.pageUrl = pageUrl
                    }
            )
        )
    }

}
