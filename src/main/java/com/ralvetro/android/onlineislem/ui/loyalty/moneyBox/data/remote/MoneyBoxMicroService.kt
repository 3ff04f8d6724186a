/*
 * Declares the money box loyalty endpoints as Retrofit suspend calls, each returning the raw
 * Retrofit Response around a BaseResponseMicroService envelope. Retrofit builds the implementation
 * at runtime from these annotations. Because each path starts with a slash, it resolves against
 * the host of the base URL and drops any path the base URL carries.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote

import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.request.MoneyBoxActivateOfferRequestDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxCategoryListResponseDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxGiftTotalPointsResponseDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxHistoryListResponseDto
import com.ralvetro.data.model.base.BaseResponseMicroService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MoneyBoxMicroService {

    @GET("/turkcellim_native/loyalty/moneybox/points/history")
    suspend fun getMoneyBoxHistoryList(
    ): Response<BaseResponseMicroService<List<MoneyBoxHistoryListResponseDto>>>

    @GET("/turkcellim_native/loyalty/moneybox/points")
    suspend fun getTotalPoints(
    ): Response<BaseResponseMicroService<MoneyBoxGiftTotalPointsResponseDto>>

    /**
     * A POST with no body; reading the same path with GET in getActivationStatus gives the state,
     * and both carry Unit, so only the status and envelope matter.
     */
    @POST("/turkcellim_native/loyalty/moneybox/activation")
    suspend fun activateMoneyBox(

    ): Response<BaseResponseMicroService<Unit>>

    @GET("/turkcellim_native/loyalty/moneybox/activation")
    suspend fun getActivationStatus(
    ): Response<BaseResponseMicroService<Unit>>

    @GET("/turkcellim_native/loyalty/moneybox/offers")
    suspend fun getCategoryList(
    ): Response<BaseResponseMicroService<MoneyBoxCategoryListResponseDto>>

    /**
     * Sends the request DTO as the JSON body, on a path separate from the plain activation
     * endpoint.
     */
    @POST("/turkcellim_native/loyalty/moneybox/activate-offer")
    suspend fun activateOffer(
        @Body request: MoneyBoxActivateOfferRequestDto
    ): Response<BaseResponseMicroService<Unit>>

    @GET("/turkcellim_native/loyalty/corporate/moneybox/offers")
    suspend fun getCorporateCategoryList(
    ): Response<BaseResponseMicroService<MoneyBoxCategoryListResponseDto>>
}
