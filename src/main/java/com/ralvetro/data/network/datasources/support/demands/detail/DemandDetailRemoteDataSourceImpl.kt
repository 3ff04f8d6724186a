/*
 * Implements the demand detail calls over HesabimService. The detail and re-send calls build
 * request DTOs and wrap them with RequestFactory.getRequestDto. Re-send reuses
 * SendDemandRequestDTO and the same sendDemand endpoint as a new demand, but with id set. The
 * document download passes the url straight to the service.
 */
package com.ralvetro.data.network.datasources.support.demands.detail

import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.request.demand.DemandDetailRequestDTO
import com.ralvetro.data.model.request.demand.SendDemandRequestDTO
import com.ralvetro.data.model.response.demand.DemandDetailResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

@Singleton
class DemandDetailRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : DemandDetailRemoteDataSource {

    /**
     * A null demandId is sent as a null id, and nothing is checked before the call.
     */
    override suspend fun getDemandDetail(demandId: String?): ResponseState<DemandDetailResponseDTO> {
        val dto = DemandDetailRequestDTO()
        dto.id = demandId
        return hesabimService.getDemandDetail(RequestFactory.getRequestDto(dto))
    }

    override suspend fun reSendDemand(
        demandId: String?,
        demandCategoryId: String?,
        demandDescription: String?,
        demandDocuments: List<DocumentDTO>?
    ): ResponseState<SendDemandResponseDTO> {
        // Only id, categoryId, description and documents are set. Fields such as handOverModel,
        // orderId and ocrResult stay at the DTO's defaults.
        val dto = SendDemandRequestDTO()
        dto.id = demandId
        dto.categoryId = demandCategoryId
        dto.description = demandDescription
        dto.documents = demandDocuments
        return hesabimService.sendDemand(RequestFactory.getRequestDto(dto))
    }

    override suspend fun getDemandDetailDocument(
        url: String?
    ): ResponseState<ResponseBody> {
        // There is no RequestFactory wrapping here, so the url, including a null one, is handed to
        // the service unchanged.
        return hesabimService.getDemandDetailDocument(url)
    }
}
