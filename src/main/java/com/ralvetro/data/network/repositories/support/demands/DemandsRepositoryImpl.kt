/*
 * Implements DemandsRepository as an injected singleton that forwards every request to
 * DemandsRemoteDataSource. Each method puts its data-source call inside a lambda given to apiCall,
 * which is inherited from BaseRepository, and returns the Flow that apiCall builds. The remote
 * call therefore runs only when apiCall invokes that lambda. The class keeps no state between
 * calls, its methods need no particular call order, and the data source is its only dependency.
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
import com.ralvetro.data.network.datasources.support.demands.DemandsRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DemandsRepositoryImpl @Inject constructor(
    private val demandsRemoteDataSource: DemandsRemoteDataSource
) : BaseRepository(), DemandsRepository {
    override fun getDemandCategoryList(): Flow<ResponseState<CategoryListResponseDTO>> {
        // The category list takes no arguments, so the whole request is this one delegated call.
        return apiCall {
            demandsRemoteDataSource.getDemandCategoryList()
        }
    }

    override fun sendNewDemand(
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
    ): Flow<ResponseState<SendDemandResponseDTO>> {
        return apiCall {
            // Arguments are passed by position in the same order as this method's parameters. If
            // either signature is reordered without the other, same-typed values such as the
            // category id, description and msisdn strings would be swapped with no compile error.
            demandsRemoteDataSource.sendNewDemand(
                demandCategoryId,
                selectedSubType,
                demandDescription,
                demandSelectedMsisdn,
                demandDocuments,
                handOverInfo,
                ecomOrderID,
                ecomOrderType,
                demandOcrResult,
                additionalTextBoxes
            )
        }
    }
}
