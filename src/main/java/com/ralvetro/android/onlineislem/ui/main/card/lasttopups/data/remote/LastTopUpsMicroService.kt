/*
 * Declares the Retrofit call that fetches one page of prepaid top-up transactions, with page size
 * and page number sent as query parameters.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.remote

import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model.LastTopUpsResponseDTO
import com.ralvetro.data.network.ResponseState

import retrofit2.http.GET
import retrofit2.http.Query

interface LastTopUpsMicroService {

    /**
     * A leading slash makes Retrofit resolve this path against the base URL's host and drop any
     * path the base URL has.
     */
    @GET("/turkcellim_native/myaccount/prepaid/top-up/transactions")
    suspend fun getLastTopUpsTLOperations(
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): ResponseState<LastTopUpsResponseDTO>
}
