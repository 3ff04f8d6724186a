/*
 * Declares the contract for loading the demand categories and submitting a new demand. Each method
 * gives back a Flow of ResponseState rather than a plain value, so callers collect the Flow to get
 * the outcome.
 */
package com.ralvetro.data.network.repositories.support.demands

import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.demand.OcrResultDTO
import com.ralvetro.data.model.request.demand.AdditionalTextBoxes
import com.ralvetro.data.model.request.demand.HandOverModel
import com.ralvetro.data.model.request.demand.OrderType
import com.ralvetro.data.model.response.demand.CategoryListResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface DemandsRepository {

    fun getDemandCategoryList(): Flow<ResponseState<CategoryListResponseDTO>>

    /**
     * Only the category id, description and selected msisdn are required. The documents, hand-over
     * info, e-commerce order id and type, OCR result and additional text boxes are all nullable,
     * so a caller may pass null for any of them.
     */
    fun sendNewDemand(
        demandCategoryId: String,
        selectedSubType: String?,
        demandDescription: String,
        demandSelectedMsisdn: String,
        demandDocuments: List<DocumentDTO>?,
        handOverInfo: HandOverModel?,
        ecomOrderID: String?,
        ecomOrderType: OrderType?,
        demandOcrResult: OcrResultDTO?,
        additionalTextBoxes: List<AdditionalTextBoxes>?
    ): Flow<ResponseState<SendDemandResponseDTO>>
}
