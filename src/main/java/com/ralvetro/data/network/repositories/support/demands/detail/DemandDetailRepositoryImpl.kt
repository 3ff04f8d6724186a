/*
 * Implements DemandDetailRepository as an injected singleton that hands each request to
 * DemandDetailRemoteDataSource. It wraps every call in the apiCall lambda inherited from
 * BaseRepository and returns the Flow that apiCall builds. The class holds no state of its own,
 * and its methods do not depend on being called in any order.
 */
package com.ralvetro.data.network.repositories.support.demands.detail

import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.response.demand.DemandDetailResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.support.demands.detail.DemandDetailRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

@Singleton
class DemandDetailRepositoryImpl @Inject constructor(
    private val demandDetailRemoteDataSource: DemandDetailRemoteDataSource
) : BaseRepository(), DemandDetailRepository {
    override fun getDemandDetail(demandId: String): Flow<ResponseState<DemandDetailResponseDTO>> {
        return apiCall {
            demandDetailRemoteDataSource.getDemandDetail(demandId)
        }
    }

    override fun reSendDemand(
        demandId: String?,
        demandCategoryId: String?,
        demandDescription: String,
        demandDocuments: List<DocumentDTO>?
    ): Flow<ResponseState<SendDemandResponseDTO>> {
        return apiCall {
            // The nullable demand and category ids are forwarded unchanged, with no check at this
            // layer.
            demandDetailRemoteDataSource.reSendDemand(
                demandId,
                demandCategoryId,
                demandDescription,
                demandDocuments
            )
        }
    }

    override fun getDemandDetailDocument(url: String): Flow<ResponseState<ResponseBody>> {
        // The document is typed as a raw ResponseBody, so turning its bytes into a file or an
        // image is left to whoever collects the Flow.
        return apiCall {
            demandDetailRemoteDataSource.getDemandDetailDocument(url)
        }
    }
}
