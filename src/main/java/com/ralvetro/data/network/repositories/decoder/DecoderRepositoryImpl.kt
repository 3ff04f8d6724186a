/*
 * Fulfils DecoderRepository by handing each request to DecoderRemoteDataSource inside apiCall from
 * BaseRepository, which yields the Flow of ResponseState that callers collect. Apart from the
 * injected data source the class keeps no state of its own. The three methods therefore do not
 * depend on one another and can be called in any order.
 */
package com.ralvetro.data.network.repositories.decoder

import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import com.ralvetro.data.model.response.DecoderProductAndProblemListResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.decoder.DecoderRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DecoderRepositoryImpl @Inject constructor(
    private val decoderRemoteDataSource: DecoderRemoteDataSource,
) :
    BaseRepository(), DecoderRepository {
    override fun getDecoderProductAndProblemList(): Flow<ResponseState<DecoderProductAndProblemListResponseDTO>> {
        return apiCall {
            decoderRemoteDataSource.getDecoderProductAndProblemList()
        }
    }

    override fun startDecoder(
        selectedProductId: String?,
        selectedProblemId: Int?
    ): Flow<ResponseState<DecoderGenericResponseDTO>> {
        return apiCall {
            // Both nullable ids are forwarded as given, with no check or default applied here.
            decoderRemoteDataSource.startDecoder(selectedProductId, selectedProblemId)
        }
    }

    override fun getDecoderGeneric(inputKeyValueMap: Map<String, String>): Flow<ResponseState<DecoderGenericResponseDTO>> {
        return apiCall {
            // The map is forwarded as given, and an empty map is not rejected at this level.
            decoderRemoteDataSource.getDecoderGeneric(inputKeyValueMap)
        }
    }
}
