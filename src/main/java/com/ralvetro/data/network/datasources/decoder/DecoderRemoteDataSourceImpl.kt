/*
 * Implements the decoder data source as an injected singleton that hands every call to
 * HesabimService. Each method builds a new request DTO and copies its arguments onto it. It then
 * wraps the DTO with RequestFactory.getRequestDto and returns the service's ResponseState as is.
 * No method keeps state, so the calls can be made in any order from this class's side.
 */
package com.ralvetro.data.network.datasources.decoder

import com.ralvetro.data.model.request.DecoderGenericRequestDTO
import com.ralvetro.data.model.request.DecoderProductAndProblemListRequestDTO
import com.ralvetro.data.model.request.StartDecoderRequestDTO
import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import com.ralvetro.data.model.response.DecoderProductAndProblemListResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DecoderRemoteDataSourceImpl @Inject constructor(private val hesabimService: HesabimService) :
    DecoderRemoteDataSource {

    override suspend fun getDecoderProductAndProblemList(): ResponseState<DecoderProductAndProblemListResponseDTO> {
        val requestdto = DecoderProductAndProblemListRequestDTO()
        return hesabimService.getDecoderProductAndProblemList(RequestFactory.getRequestDto(requestdto))
    }

    override suspend fun startDecoder(selectedProductId: String?, selectedProblemId: Int?): ResponseState<DecoderGenericResponseDTO> {
        val requestdto = StartDecoderRequestDTO()
        // Both ids are nullable and are set without any check, so null values reach the request
        // DTO unchanged.
        requestdto.selectedProductId = selectedProductId
        requestdto.selectedProblemId = selectedProblemId
        return hesabimService.startDecoder(RequestFactory.getRequestDto(requestdto))
    }

    override suspend fun getDecoderGeneric(inputKeyValueMap: Map<String, String>?): ResponseState<DecoderGenericResponseDTO> {
        val requestdto = DecoderGenericRequestDTO()
        // A null map is assigned as given. This method adds no keys, removes none and validates
        // none.
        requestdto.inputKeyValueMap = inputKeyValueMap
        return hesabimService.getDecoderGeneric(RequestFactory.getRequestDto(requestdto))
    }
}
