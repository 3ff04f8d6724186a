/*
 * Fetches the demand list by building an empty list request, passing it through RequestFactory and
 * handing the result to the service. The response state is returned as is.
 */
package com.ralvetro.data.network.datasources.support.mydemands

import com.ralvetro.data.model.request.demand.DemandListRequestDTO
import com.ralvetro.data.model.response.demand.DemandListResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

class MyDemandsRemoteDataSourceImpl @Inject constructor(private val service: HesabimService) :
    MyDemandsRemoteDataSource {

    override suspend fun getDemandList(): ResponseState<DemandListResponseDTO> {
        val requestDto = DemandListRequestDTO()
        // responseDTO holds the request that RequestFactory returns, and that request is what the
        // service receives.
        val responseDTO = RequestFactory.getRequestDto(requestDto)
        return service.getDemandList(responseDTO)
    }
}
