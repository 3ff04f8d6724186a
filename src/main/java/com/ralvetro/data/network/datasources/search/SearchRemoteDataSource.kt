/*
 * Contract for every search-related remote call: plain search, device and package filters,
 * favourite operations, and the Sysabex and Pasaj main pages and autocomplete. Most methods take a
 * ready-made request DTO. The two autocomplete calls and the top-up navigate call instead take raw
 * values and leave building the request to the implementation. Each result is a ResponseState of
 * that endpoint's own response type.
 */
package com.ralvetro.data.network.datasources.search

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
import com.ralvetro.data.model.search.response.PassageSearchAutoCompleteResponseDto
import com.ralvetro.data.model.search.response.TLTopUpPackagesNavigateResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchAutoCompleteResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchMainPageResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchResponseDto
import com.ralvetro.data.network.ResponseState

interface SearchRemoteDataSource {
    suspend fun search(requestDto: SearchNewRequestDto): ResponseState<SearchNewResponseDto>
    /**
     * getFilter and getSysabexDeviceFilter take and return the same DTO types, so callers choose
     * the endpoint by method, not by argument type.
     */
    suspend fun getFilter(requestDto: DeviceFilterRequestDto): ResponseState<DeviceFilterResponseDto>
    suspend fun getSysabexDeviceFilter(requestDto: DeviceFilterRequestDto): ResponseState<DeviceFilterResponseDto>
    suspend fun getPackageFilter(requestDto: PackageFilterRequestDto): ResponseState<PackageFilterResponseDto>
    suspend fun userFavoriteOperation(requestDto: FavoriteOperationRequestDTO): ResponseState<FavoriteOperationResponseDto>
    suspend fun sysabexSearch(requestDto: SysabexSearchRequestDto): ResponseState<SysabexSearchResponseDto>
    suspend fun getSysabexSearchMainPage(requestDto: SysabexSearchMainPageRequestDto): ResponseState<SysabexSearchMainPageResponseDto>
    /**
     * page is sent as given; no bounds check happens at this layer.
     */
    suspend fun sysabexSearchAutoComplete(keyword: String, page: Int): ResponseState<SysabexSearchAutoCompleteResponseDto>
    /**
     * Reuses the Sysabex main-page request type but goes to the Pasaj endpoint.
     */
    suspend fun getPasajSearchMainPage(requestDto: SysabexSearchMainPageRequestDto): ResponseState<SysabexSearchMainPageResponseDto>
    /**
     * Takes the same keyword and page as the Sysabex autocomplete, but returns a
     * PassageSearchAutoCompleteResponseDto.
     */
    suspend fun passageSearchAutoComplete(keyword: String, page: Int): ResponseState<PassageSearchAutoCompleteResponseDto>
    suspend fun tlTopUpPackagesNavigate(packageUrl: String): ResponseState<TLTopUpPackagesNavigateResponseDto>
}
