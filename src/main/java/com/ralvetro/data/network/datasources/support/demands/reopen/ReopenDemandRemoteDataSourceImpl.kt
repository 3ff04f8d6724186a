/*
 * Reopens a demand by filling a send-demand request with the demand id, category and description,
 * then posting it through the same service call that sends demands. The response state comes back
 * unchanged.
 */
package com.ralvetro.data.network.datasources.support.demands.reopen

import com.ralvetro.data.model.request.demand.SendDemandRequestDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReopenDemandRemoteDataSourceImpl @Inject constructor(private val hesabimService: HesabimService) :
    ReopenDemandRemoteDataSource {

    override suspend fun reOpenDemand(
        demandId: String,
        demandCategoryId: String?,
        demandDesc: String
    ): ResponseState<SendDemandResponseDTO> {

        // RequestFactory prepares the empty request first, and apply then sets the three fields on
        // the object it returns. categoryId is assigned null when the caller gives no category.
        val requestDto = RequestFactory.getRequestDto(SendDemandRequestDTO()).apply {
            mainId = demandId
            description = demandDesc
            categoryId = demandCategoryId
        }

        return hesabimService.sendDemand(requestDto)
    }
}
