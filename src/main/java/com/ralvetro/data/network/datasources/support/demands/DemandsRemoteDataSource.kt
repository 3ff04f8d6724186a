/*
 * Contract for the demand flow: loading the categories a demand can be filed under, and submitting
 * a new demand. The new demand carries its description, selected MSISDN, attached documents,
 * hand-over details, e-commerce order reference, OCR result and extra text boxes.
 */
package com.ralvetro.data.network.datasources.support.demands

import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.demand.OcrResultDTO
import com.ralvetro.data.model.request.demand.AdditionalTextBoxes
import com.ralvetro.data.model.request.demand.HandOverModel
import com.ralvetro.data.model.request.demand.OrderType
import com.ralvetro.data.model.response.demand.CategoryListResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.ResponseState

interface DemandsRemoteDataSource {

    suspend fun getDemandCategoryList(): ResponseState<CategoryListResponseDTO>

    /**
     * Every argument is nullable, so callers can pass null for any part a demand does not use.
     */
    suspend fun sendNewDemand(
        demandCategoryId: String?,
        selectedSubType: String?,
        demandDescription: String?,
        demandSelectedMsisdn: String?,
        demandDocuments: List<DocumentDTO>?,
        handOverInfo: HandOverModel?,
        ecomOrderID: String?,
        ecomOrderType: OrderType?
        , demandOcrResult: OcrResultDTO?,
        additionalTextBoxes: List<AdditionalTextBoxes>?): ResponseState<SendDemandResponseDTO>
}
