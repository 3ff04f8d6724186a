/*
 * Declares the decoder data operations: loading the product and problem list, starting the decoder
 * with an optional product id and problem id, and sending further key-value input. Each result
 * arrives as a Flow of ResponseState.
 */
package com.ralvetro.data.network.repositories.decoder

import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import com.ralvetro.data.model.response.DecoderProductAndProblemListResponseDTO
import com.ralvetro.data.network.ResponseState
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
interface DecoderRepository {
    fun getDecoderProductAndProblemList(): Flow<ResponseState<DecoderProductAndProblemListResponseDTO>>
    fun startDecoder(selectedProductId: String?, selectedProblemId: Int?): Flow<ResponseState<DecoderGenericResponseDTO>>
    /**
     * Takes free-form key-value input and returns the same generic response type as startDecoder,
     * so callers can handle both results alike.
     */
    fun getDecoderGeneric(inputKeyValueMap: Map<String, String>): Flow<ResponseState<DecoderGenericResponseDTO>>
}
