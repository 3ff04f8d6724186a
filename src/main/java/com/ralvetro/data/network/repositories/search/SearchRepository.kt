/*
 * Declares the search-side operations the data layer exposes: general and Sysabex searches, device
 * and package filters, main-page content, favorite changes and top-up package navigation. Each
 * method takes a request DTO, or a URL string for navigation, and returns a Flow of ResponseState
 * wrapping the matching response DTO. Callers collect that Flow rather than receiving a value
 * directly.
 */
package com.ralvetro.data.network.repositories.search

import com.ralvetro.data.model.request.FavoriteOperationRequestDTO
import com.ralvetro.data.model.request.SearchNewRequestDto
import com.ralvetro.data.model.response.FavoriteOperationResponseDto
import com.ralvetro.data.model.response.SearchNewResponseDto
import com.ralvetro.data.model.search.request.DeviceFilterRequestDto
import com.ralvetro.data.model.search.request.PackageFilterRequestDto
import com.ralvetro.data.model.search.request.SysabexSearchMainPageRequestDto
import com.ralvetro.data.model.search.request.SysabexSearchRequestDto
import com.ralvetro.data.model.search.response.DeviceFilterResponseDto
import com.ralvetro.data.model.search.response.PackageFilterResponseDto
import com.ralvetro.data.model.search.response.TLTopUpPackagesNavigateResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchMainPageResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface SearchRepository {

    fun search(requestDto: SearchNewRequestDto): Flow<ResponseState<SearchNewResponseDto>>

    /**
     * Takes and returns the same types as getSysabexDeviceFilter, so callers choose between the
     * two by method, not by type.
     */
    fun getFilter(requestDto: DeviceFilterRequestDto): Flow<ResponseState<DeviceFilterResponseDto>>

    fun getPackageFilter(requestDto: PackageFilterRequestDto): Flow<ResponseState<PackageFilterResponseDto>>

    fun userFavoriteOperation(requestDto: FavoriteOperationRequestDTO): Flow<ResponseState<FavoriteOperationResponseDto>>

    /**
     * Sysabex search uses its own request and response DTOs, separate from the SearchNew types
     * used by search.
     */
    fun sysabexSearch(requestDto: SysabexSearchRequestDto): Flow<ResponseState<SysabexSearchResponseDto>>
    fun getSysabexSearchMainPage(requestDto: SysabexSearchMainPageRequestDto): Flow<ResponseState<SysabexSearchMainPageResponseDto>>
    /**
     * Uses the same request and response types as getSysabexSearchMainPage; only the endpoint
     * behind the implementation differs.
     */
    fun getPasajSearchMainPage(requestDto: SysabexSearchMainPageRequestDto): Flow<ResponseState<SysabexSearchMainPageResponseDto>>
    fun getSysabexDeviceFilter(requestDto: DeviceFilterRequestDto): Flow<ResponseState<DeviceFilterResponseDto>>

    /**
     * Unlike the other methods, this takes a plain package URL string rather than a request DTO.
     */
    fun tlTopUpPackagesNavigate(packageUrl: String): Flow<ResponseState<TLTopUpPackagesNavigateResponseDto>>

}
