/*
 * Declares the decoder calls: loading the product and problem list, starting the decoder with a
 * chosen product and problem, and sending a generic key-value map. The last two share
 * DecoderGenericResponseDTO.
 */
package com.ralvetro.data.network.datasources.decoder

import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import com.ralvetro.data.model.response.DecoderProductAndProblemListResponseDTO
import com.ralvetro.data.network.ResponseState

interface DecoderRemoteDataSource {

    suspend fun getDecoderProductAndProblemList() : ResponseState<DecoderProductAndProblemListResponseDTO>
    suspend fun startDecoder(selectedProductId: String?, selectedProblemId: Int?) : ResponseState<DecoderGenericResponseDTO>
    suspend fun getDecoderGeneric(inputKeyValueMap: Map<String, String>?) : ResponseState<DecoderGenericResponseDTO>
}
