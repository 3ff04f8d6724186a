/*
 * Declares the two support-area network calls: a suspending support-list fetch that yields a
 * ResponseState, and a deep-link lookup that yields an RxJava Observable of the raw Retrofit
 * Response.
 */
package com.ralvetro.data.network.datasources.support

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.GetExternalAppDeepLinkRequestDTO
import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO
import com.ralvetro.data.model.response.SupportListResponseDto
import com.ralvetro.data.network.ResponseState
import io.reactivex.Observable
import retrofit2.Response

interface SupportRemoteDataSource {

    suspend fun getSupportList(): ResponseState<SupportListResponseDto>

    /**
     * Unlike getSupportList, the caller supplies the request, and the HTTP status and body come
     * back unparsed inside Response.
     */
    fun getExternalAppDeeplink(requestDTO: GetExternalAppDeepLinkRequestDTO): Observable<Response<RestResponse<GetExternalAppDeepLinkResponseDTO>>>
}
