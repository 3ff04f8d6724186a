/*
 * Exposes search, filter, favourite and top-up navigation requests as flows by forwarding each to
 * SearchRemoteDataSource. Every override follows one pattern: its argument goes unchanged into the
 * matching data-source method, and that call is wrapped in the apiCall block inherited from
 * BaseRepository, which produces the Flow of ResponseState the interface returns. The class keeps
 * no state beyond the injected data source, so its methods need no particular calling order.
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
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * Marked as a singleton, so within its injector's scope every caller shares this one instance and
 * its single data source.
 */
@Singleton
class SearchRepositoryImpl @Inject constructor(
    private val searchRemoteDataSource: SearchRemoteDataSource
) : BaseRepository(), SearchRepository {
    /**
     * The data-source call sits in a lambda handed to apiCall, so when it runs and how its result
     * becomes a ResponseState are decided by apiCall, not here.
     */
    override fun search(requestDto: SearchNewRequestDto): Flow<ResponseState<SearchNewResponseDto>> {
        return apiCall {
            searchRemoteDataSource.search(requestDto)
        }
    }

    override fun getFilter(requestDto: DeviceFilterRequestDto): Flow<ResponseState<DeviceFilterResponseDto>> {
        return apiCall {
            searchRemoteDataSource.getFilter(requestDto)
        }
    }

    /**
     * Takes the same request and response types as getFilter; only the data-source method differs.
     */
    override fun getSysabexDeviceFilter(requestDto: DeviceFilterRequestDto): Flow<ResponseState<DeviceFilterResponseDto>> {
        return apiCall {
            searchRemoteDataSource.getSysabexDeviceFilter(requestDto)
        }
    }

    override fun getPackageFilter(requestDto: PackageFilterRequestDto): Flow<ResponseState<PackageFilterResponseDto>> {
        return apiCall {
            searchRemoteDataSource.getPackageFilter(requestDto)
        }
    }

    /**
     * The request DTO is passed through as given; nothing here inspects or changes the favourite
     * operation it describes.
     */
    override fun userFavoriteOperation(requestDto: FavoriteOperationRequestDTO): Flow<ResponseState<FavoriteOperationResponseDto>> {
        return apiCall {
            searchRemoteDataSource.userFavoriteOperation(requestDto)
        }
    }

    override fun sysabexSearch(requestDto: SysabexSearchRequestDto): Flow<ResponseState<SysabexSearchResponseDto>> {
        return apiCall {
            searchRemoteDataSource.sysabexSearch(requestDto)
        }
    }

    override fun getSysabexSearchMainPage(requestDto: SysabexSearchMainPageRequestDto): Flow<ResponseState<SysabexSearchMainPageResponseDto>> {
        return apiCall {
            searchRemoteDataSource.getSysabexSearchMainPage(requestDto)
        }
    }

    /**
     * This shares its request and response types with getSysabexSearchMainPage and differs only
     * in the data-source method it calls.
     */
    override fun getPasajSearchMainPage(requestDto: SysabexSearchMainPageRequestDto): Flow<ResponseState<SysabexSearchMainPageResponseDto>> {
        return apiCall {
            searchRemoteDataSource.getPasajSearchMainPage(requestDto)
        }
    }

    /**
     * Unlike the other methods, this takes a bare String rather than a DTO and passes it unchanged
     * to the data source.
     */
    override fun tlTopUpPackagesNavigate(packageUrl: String): Flow<ResponseState<TLTopUpPackagesNavigateResponseDto>> {
        return apiCall {
            searchRemoteDataSource.tlTopUpPackagesNavigate(packageUrl)
        }
    }
}
