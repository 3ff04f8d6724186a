/*
 * Declares the Retrofit endpoints whose results line up with mapMicroToUiModel: line details as
 * its receiver, a Double balance, a String refill date and the two debt bodies. Every call is a
 * parameterless suspend GET wrapped in Response, so an HTTP error code arrives as a response the
 * caller must check rather than as an exception.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.remote

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.DebtDetailResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.DebtResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.PrepaidLineDetailsResponseDto
import com.ralvetro.data.model.base.BaseResponseMicroService

import retrofit2.Response
import retrofit2.http.GET

interface TlStatusCardMicroService {

    /**
     * The paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL carries.
     */
    @GET("/turkcellim_native/prepaid-operations/v10/transactions/line-details")
    suspend fun getPrepaidLineDetails(
    ): Response<BaseResponseMicroService<PrepaidLineDetailsResponseDto>>

    @GET("/turkcellim_native/prepaid-operations/v10/balance/tl-amount")
    suspend fun getBalanceTlAmount(
    ): Response<BaseResponseMicroService<Double>>

    @GET("/turkcellim_native/prepaid-operations/v10/transactions/last-refill-date")
    suspend fun getLastRefillDate(
    ): Response<BaseResponseMicroService<String>>

    @GET("/turkcellim_native/prepaid-operations/v10/transactions/radio-usage/debt/total")
    suspend fun getTotalRadioUsageDebt(
    ): Response<BaseResponseMicroService<DebtResponseDto>>

    @GET("/turkcellim_native/prepaid-operations/v10/transactions/dynamic-advance/debt-details")
    suspend fun getDebtDetails(
    ): Response<BaseResponseMicroService<DebtDetailResponseDto>>

}
