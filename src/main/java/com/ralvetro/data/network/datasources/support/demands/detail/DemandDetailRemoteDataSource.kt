/*
 * Contract for a single demand's detail: fetching it by id, re-sending it with category,
 * description and documents, and downloading an attached document as a raw ResponseBody.
 */
package com.ralvetro.data.network.datasources.support.demands.detail

import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.response.demand.DemandDetailResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.ResponseState
import javax.inject.Singleton
import okhttp3.ResponseBody

@Singleton
interface DemandDetailRemoteDataSource {

    suspend fun getDemandDetail(demandId: String?): ResponseState<DemandDetailResponseDTO>
    suspend fun reSendDemand(
        demandId: String?,
        demandCategoryId: String?,
        demandDescription: String?,
        demandDocuments: List<DocumentDTO>?
    ): ResponseState<SendDemandResponseDTO>
    /**
     * The url is used as given, and the result is the unparsed response body.
     */
    suspend fun getDemandDetailDocument(url: String?): ResponseState<ResponseBody>
}
