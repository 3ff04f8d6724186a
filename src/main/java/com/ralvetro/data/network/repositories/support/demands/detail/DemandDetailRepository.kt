/*
 * Declares the contract for work on one existing demand. It covers fetching the demand's detail by
 * id, downloading an attached document from a given url, and re-sending the demand, with each
 * result delivered as a Flow of ResponseState.
 */
package com.ralvetro.data.network.repositories.support.demands.detail

import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.response.demand.DemandDetailResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface DemandDetailRepository {

    fun getDemandDetail(demandId: String): Flow<ResponseState<DemandDetailResponseDTO>>

    fun getDemandDetailDocument(
        url: String
    ): Flow<ResponseState<ResponseBody>>


    /**
     * Unlike getDemandDetail, both ids may be null here, and only the description is required.
     */
    fun reSendDemand(
        demandId: String?,
        demandCategoryId: String?,
        demandDescription: String,
        demandDocuments: List<DocumentDTO>?
    ): Flow<ResponseState<SendDemandResponseDTO>>
}
