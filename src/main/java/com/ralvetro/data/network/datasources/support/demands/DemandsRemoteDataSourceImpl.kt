/*
 * Implements the demand calls against HesabimService. getDemandCategoryList sends an empty
 * request. sendNewDemand copies its ten arguments one by one onto a new SendDemandRequestDTO. Both
 * requests are wrapped by RequestFactory.getRequestDto before the suspend service call, and the
 * ResponseState comes back untouched.
 */
package com.ralvetro.data.network.datasources.support.demands

import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.demand.OcrResultDTO
import com.ralvetro.data.model.request.demand.AdditionalTextBoxes
import com.ralvetro.data.model.request.demand.CategoryListRequestDTO
import com.ralvetro.data.model.request.demand.HandOverModel
import com.ralvetro.data.model.request.demand.OrderType
import com.ralvetro.data.model.request.demand.SendDemandRequestDTO
import com.ralvetro.data.model.response.demand.CategoryListResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DemandsRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : DemandsRemoteDataSource {

    /**
     * Each call builds a new CategoryListRequestDTO with no fields set.
     */
    override suspend fun getDemandCategoryList(): ResponseState<CategoryListResponseDTO> {
        val dto = CategoryListRequestDTO()
        return hesabimService.getDemandCategoryList(RequestFactory.getRequestDto(dto))
    }

    override suspend fun sendNewDemand(
        demandCategoryId: String?,
        selectedSubType: String?,
        demandDescription: String?,
        demandSelectedMsisdn: String?,
        demandDocuments: List<DocumentDTO>?,
        handOverInfo: HandOverModel?,
        ecomOrderID: String?,
        ecomOrderType: OrderType?
        , demandOcrResult: OcrResultDTO?,
        demandAdditionalTextBoxes: List<AdditionalTextBoxes>?): ResponseState<SendDemandResponseDTO> {
        // A new DTO per call keeps values from an earlier demand out of this one. id is never set
        // here, whereas the re-send path in DemandDetailRemoteDataSourceImpl sets it on the same
        // DTO type and calls the same sendDemand endpoint.
        val dto = SendDemandRequestDTO()
        dto.categoryId = demandCategoryId
        dto.description = demandDescription
        dto.selectedMsisdn = demandSelectedMsisdn
        dto.documents = demandDocuments
        // selectedSubType is stored in foxTaskCode, a field whose name does not match the
        // parameter.
        dto.foxTaskCode = selectedSubType
        dto.handOverModel = handOverInfo
        dto.orderId = ecomOrderID
        dto.orderType = ecomOrderType
        dto.ocrResult = demandOcrResult
        dto.additionalTextBoxes = demandAdditionalTextBoxes
        // Null arguments are copied as null, and no field is checked here, so any required-field
        // check happens outside this method.
        return hesabimService.sendDemand(RequestFactory.getRequestDto(dto))
    }
}
