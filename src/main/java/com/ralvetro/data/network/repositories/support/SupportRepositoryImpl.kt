/*
 * Implements SupportRepository by forwarding each call to SupportRemoteDataSource. The support
 * list goes through apiCall from BaseRepository, which produces the Flow of ResponseState. The
 * deep link request skips apiCall and returns the data source's Observable directly.
 */
package com.ralvetro.data.network.repositories.support

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.GetExternalAppDeepLinkRequestDTO
import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO
import com.ralvetro.data.model.response.SupportListResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.support.SupportRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class SupportRepositoryImpl @Inject constructor(val dataSource: SupportRemoteDataSource) :
    BaseRepository(),
    SupportRepository {

    override fun getSupportList(): Flow<ResponseState<SupportListResponseDto>> = apiCall {
        dataSource.getSupportList()
    }

    /**
     * Callers get the raw Retrofit Response, so they must check the HTTP status and body
     * themselves.
     */
    override fun getExternalAppDeeplink(requestDTO: GetExternalAppDeepLinkRequestDTO): Observable<Response<RestResponse<GetExternalAppDeepLinkResponseDTO>>> {
        return dataSource.getExternalAppDeeplink(requestDTO)
    }
}
