/*
 * Implements the support calls by delegating to the injected HesabimService. The list call builds
 * its own request and wraps it through RequestFactory. The deep-link call passes the caller's DTO
 * straight through.
 */
package com.ralvetro.data.network.datasources.support

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.GetExternalAppDeepLinkRequestDTO
import com.ralvetro.data.model.request.SupportListRequestDto
import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO
import com.ralvetro.data.model.response.SupportListResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class SupportRemoteDataSourceImpl @Inject constructor(
    private val service: HesabimService
) : SupportRemoteDataSource {

    /**
     * Sends a new SupportListRequestDto with no fields set, wrapped by
     * RequestFactory.getRequestDto, and returns the service's ResponseState unchanged.
     */
    override suspend fun getSupportList(): ResponseState<SupportListResponseDto> = service.getSupportList(RequestFactory.getRequestDto(
        SupportListRequestDto()
    ))

    /**
     * requestDTO reaches the service without the RequestFactory wrapping that getSupportList
     * applies.
     */
    override fun getExternalAppDeeplink(requestDTO: GetExternalAppDeepLinkRequestDTO): Observable<Response<RestResponse<GetExternalAppDeepLinkResponseDTO>>> = service.getExternalAppDeeplink(requestDTO)
}
