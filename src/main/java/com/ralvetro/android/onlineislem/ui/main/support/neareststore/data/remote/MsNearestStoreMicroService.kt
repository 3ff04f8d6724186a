/*
 * Declares the Retrofit calls for the nearest-store feature. Each call is a suspend function that
 * returns the raw Response wrapped in BaseResponseMicroService. A city's code from getCityList is
 * the cityId for getCountyList. Those two codes then drive searchStoreList. getNearestStore works
 * from coordinates alone.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.remote

import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCityResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCountyResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreSearchResponseDto
import com.ralvetro.data.model.base.BaseResponseMicroService
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MsNearestStoreMicroService {

    @GET("/api/dealer/address/v10/cities")
    suspend fun getCityList(): Response<BaseResponseMicroService<List<NearestStoreCityResponseDto>>>

    /**
     * cityId is inserted into the URL path, so it must be the code returned by getCityList.
     */
    @GET("/api/dealer/address/v10/cities/{cityId}/districts")
    suspend fun getCountyList(@Path("cityId") cityId: String): Response<BaseResponseMicroService<List<NearestStoreCountyResponseDto>>>

    /**
     * When the caller leaves out type, the Kotlin default sends SEARCH_STORE_TYPE, which is "ALL".
     */
    @GET("/api/dealer/v10/find")
    suspend fun searchStoreList(
        @Query("cityId") cityId: String,
        @Query("districtId") districtId: String,
        @Query("type") type: String = SEARCH_STORE_TYPE
    ): Response<BaseResponseMicroService<List<NearestStoreSearchResponseDto>>>

    /**
     * The payload type is nullable, so a successful response can still carry no store. Coordinates
     * are sent as strings.
     */
    @GET("/api/dealer/v10/store/nearest")
    suspend fun getNearestStore(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
    ): Response<BaseResponseMicroService<NearestStoreSearchResponseDto?>>

    companion object {
        const val SEARCH_STORE_TYPE = "ALL"
    }

}
