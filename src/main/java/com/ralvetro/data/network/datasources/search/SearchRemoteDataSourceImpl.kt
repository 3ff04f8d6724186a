/*
 * Turns each search call into a HesabimService request. DTO-taking methods pass their argument
 * through RequestFactory.getRequestDto unchanged. The autocomplete and top-up navigate methods
 * first build their request object from raw arguments. No method changes the result, so callers
 * see the service's ResponseState exactly as it came back.
 */
package com.ralvetro.data.network.datasources.search

import com.ralvetro.data.model.request.FavoriteOperationRequestDTO
import com.ralvetro.data.model.request.SearchNewRequestDto
import com.ralvetro.data.model.request.SysabexSearchAutoCompleteRequestDto
import com.ralvetro.data.model.response.FavoriteOperationResponseDto
import com.ralvetro.data.model.response.SearchNewResponseDto
import com.ralvetro.data.model.search.request.DeviceFilterRequestDto
import com.ralvetro.data.model.search.request.PackageFilterRequestDto
import com.ralvetro.data.model.search.request.TLTopUpPackagesNavigateRequestDto
import com.ralvetro.data.model.search.request.SysabexSearchMainPageRequestDto
import com.ralvetro.data.model.search.request.SysabexSearchRequestDto
import com.ralvetro.data.model.search.response.DeviceFilterResponseDto
import com.ralvetro.data.model.search.response.PackageFilterResponseDto
import com.ralvetro.data.model.search.response.PassageSearchAutoCompleteResponseDto
import com.ralvetro.data.model.search.response.TLTopUpPackagesNavigateResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchAutoCompleteResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchMainPageResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton-scoped, so every injection point shares this instance and its HesabimService; it holds
 * no other state.
 */
@Singleton
class SearchRemoteDataSourceImpl @Inject constructor(
    private var hesabimService: HesabimService
) : SearchRemoteDataSource {
    /**
     * Expression bodies keep each pass-through to one call, so the endpoint is chosen only by
     * which HesabimService method is invoked.
     */
    override suspend fun search(requestDto: SearchNewRequestDto): ResponseState<SearchNewResponseDto> =
        hesabimService.search(RequestFactory.getRequestDto(requestDto))

    override suspend fun getFilter(requestDto: DeviceFilterRequestDto): ResponseState<DeviceFilterResponseDto> =
        hesabimService.getFilter(RequestFactory.getRequestDto(requestDto))

    /**
     * Same DeviceFilterRequestDto as getFilter, sent to the Sysabex device-filter endpoint
     * instead.
     */
    override suspend fun getSysabexDeviceFilter(requestDto: DeviceFilterRequestDto): ResponseState<DeviceFilterResponseDto> =
        hesabimService.getSysabexDeviceFilter(RequestFactory.getRequestDto(requestDto))

    override suspend fun getPackageFilter(requestDto: PackageFilterRequestDto): ResponseState<PackageFilterResponseDto> =
        hesabimService.getPackageFilter(RequestFactory.getRequestDto(requestDto))

    /**
     * The operation to perform travels inside the request DTO; this method adds nothing to it.
     */
    override suspend fun userFavoriteOperation(requestDto: FavoriteOperationRequestDTO): ResponseState<FavoriteOperationResponseDto> =
        hesabimService.userFavoriteOperation(RequestFactory.getRequestDto(requestDto))

    override suspend fun sysabexSearch(requestDto: SysabexSearchRequestDto): ResponseState<SysabexSearchResponseDto> =
        hesabimService.sysabexSearch(RequestFactory.getRequestDto(requestDto))

    override suspend fun getSysabexSearchMainPage(requestDto: SysabexSearchMainPageRequestDto): ResponseState<SysabexSearchMainPageResponseDto> =
        hesabimService.getSysabexSearchMainPage(RequestFactory.getRequestDto(requestDto))

    override suspend fun sysabexSearchAutoComplete(
        keyword: String,
        page: Int
    ): ResponseState<SysabexSearchAutoCompleteResponseDto> {
        // this. is needed because the parameters share the field names. Without it, the
        // assignments would target the parameters, which are vals, and would not compile.
        val request = SysabexSearchAutoCompleteRequestDto().apply {
            this.keyword = keyword
            this.page = page
        }

        // page is copied as given, so a zero or negative value reaches the service unchanged.
        val requestDto = RequestFactory.getRequestDto(request)
        return hesabimService.sysabexSearchAutoComplete(requestDto)
    }

    /**
     * Passed through RequestFactory just like getSysabexSearchMainPage; the two differ only in the
     * service method called.
     */
    override suspend fun getPasajSearchMainPage(requestDto: SysabexSearchMainPageRequestDto): ResponseState<SysabexSearchMainPageResponseDto> =
        hesabimService.getPasajSearchMainPage(RequestFactory.getRequestDto(requestDto))

    /**
     * This builds the same SysabexSearchAutoCompleteRequestDto as sysabexSearchAutoComplete but
     * sends it to the passage endpoint, and the reply is a PassageSearchAutoCompleteResponseDto.
     */
    override suspend fun passageSearchAutoComplete(
        keyword: String,
        page: Int
    ): ResponseState<PassageSearchAutoCompleteResponseDto> {
        // Built separately from sysabexSearchAutoComplete, so changing one request builder does
        // not change the other.
        val request = SysabexSearchAutoCompleteRequestDto().apply {
            this.keyword = keyword
            this.page = page
        }

        val requestDto = RequestFactory.getRequestDto(request)
        return hesabimService.passageSearchAutoComplete(requestDto)
    }

    /**
     * The URL value is sent in the request's packageUrl field.
     */
    override suspend fun tlTopUpPackagesNavigate(packageUrl: String): ResponseState<TLTopUpPackagesNavigateResponseDto> {
        // Built with a constructor argument rather than apply, so packageUrl is already set when
        // the object is created.
        val request = TLTopUpPackagesNavigateRequestDto(packageUrl = packageUrl)

        val requestDto = RequestFactory.getRequestDto(request)
        return hesabimService.tlTopUpPackagesNavigate(requestDto)
    }
}
