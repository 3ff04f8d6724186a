/*
 * Declares the data contract for support features: a support list delivered as a coroutine Flow of
 * ResponseState, and an external-app deep link delivered as an RxJava Observable of a Retrofit
 * Response.
 */
package com.ralvetro.data.network.repositories.support

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.GetExternalAppDeepLinkRequestDTO
import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO
import com.ralvetro.data.model.response.SupportListResponseDto
import com.ralvetro.data.network.ResponseState
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface SupportRepository {

    fun getSupportList(): Flow<ResponseState<SupportListResponseDto>>

    fun getExternalAppDeeplink(requestDTO: GetExternalAppDeepLinkRequestDTO): Observable<Response<RestResponse<GetExternalAppDeepLinkResponseDTO>>>
}
