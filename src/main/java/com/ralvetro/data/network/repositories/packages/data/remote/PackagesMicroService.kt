/*
 * Declares suspending Retrofit endpoints for package activation, order summaries and a modem
 * change. Each returns a Retrofit Response around BaseResponseMicroService, so HTTP error codes
 * arrive as a Response to inspect, not as an exception.
 */
package com.ralvetro.data.network.repositories.packages.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.postpaid.ActivationDto
import com.ralvetro.data.model.postpaid.ordersummary.BaseOrderSummaryDto
import com.ralvetro.data.model.postpaid.ordersummary.SuperBoxModemChangeRequestDto
import com.ralvetro.data.model.postpaid.ordersummary.SuperBoxModemChangeResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PackagesMicroService {

    /**
     * Retrofit leaves a null otpValue, otpHashKey or isOsyActivation out of the query string, but
     * it always sends the two non-null flags.
     */
    @GET("/turkcellim_native/v2/packages/activation")
    suspend fun getActivation(
        @Query("isUpsell") isUpsell: Boolean,
        @Query("isReRate") isReRate: Boolean,
        @Query("otpValue") otpValue: String?,
        @Query("otpHashKey") otpHashKey: String?,
        @Query("isOsyActivation") isOsyActivation: Boolean?
    ): Response<BaseResponseMicroService<ActivationDto>>

    /**
     * With encoded = true, packageTariffId goes into the path as given, so the caller must already
     * have percent-encoded any reserved characters.
     */
    @GET("/turkcellim_native/packages/corporate/summary/{packageTariffId}")
    suspend fun getCorporateAdditionalSummary(
        @Path(value = "packageTariffId", encoded = true) packageTariffId: String,
        @Query("campaignBuy") isCampaignSelected: Boolean?,
        @Query("fromList") isComingFromListingScreen: Boolean?
    ): Response<BaseResponseMicroService<BaseOrderSummaryDto>>

    /**
     * Returns the same summary type as the corporate endpoint, but on the v2 path with agent and
     * referral filters. Null query values are omitted.
     */
    @GET("/turkcellim_native/v2/packages/summary/{packageTariffId}")
    suspend fun getPostpaidSummaryData(
        @Path(value = "packageTariffId", encoded = true) packageTariffId: String?,
        @Query("campaignBuy") campaignBuy: Boolean?,
        @Query("fromList") fromList: Boolean?,
        @Query("agentId") agentId: String?,
        @Query("summaryReferralType") referral: String?
    ): Response<BaseResponseMicroService<BaseOrderSummaryDto>>

    /**
     * The Retrofit converter in use serializes the request DTO into the body.
     */
    @POST("/api/superbox/modem-change/v1")
    suspend fun superBoxModemChange(
        @Body requestDto: SuperBoxModemChangeRequestDto
    ): Response<BaseResponseMicroService<SuperBoxModemChangeResponseDto>>
}
