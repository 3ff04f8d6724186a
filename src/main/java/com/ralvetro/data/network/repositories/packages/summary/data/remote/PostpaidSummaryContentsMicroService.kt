/*
 * Retrofit endpoint for a package tariff's summary contents. It returns the raw Response so the
 * caller can branch on status codes.
 */
package com.ralvetro.data.network.repositories.packages.summary.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.repositories.packages.summary.domain.model.SummaryContentsResponseDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PostpaidSummaryContentsMicroService {

    /**
     * The id goes into the path without percent-encoding, and Retrofit drops campaignBuy from the
     * query when it is null.
     */
    @GET("/turkcellim_native/v2/packages/summary/contents/{packageTariffId}")
    suspend fun getPostpaidSummaryContents(
        @Path("packageTariffId", encoded = true) packageTariffId: String,
        @Query("campaignBuy") campaignBuy: Boolean?
    ): Response<BaseResponseMicroService<SummaryContentsResponseDto>>

}
