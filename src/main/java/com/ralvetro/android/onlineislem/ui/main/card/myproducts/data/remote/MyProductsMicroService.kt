/*
 * Declares a Retrofit interface that reads the current packages, customer services and campaigns,
 * and cancels an add-on or a service by offer id. Each call suspends, so it must run inside a
 * coroutine, and it returns the raw Response around a BaseResponseMicroService envelope.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.remote

import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.GetPackagesResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainCampaignResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.ServiceItemResponseDto
import com.ralvetro.data.model.base.BaseResponseMicroService

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

interface MyProductsMicroService {
    @GET("/turkcellim_native/tariff/packages/v1/current")
    suspend fun getPackages(): Response<BaseResponseMicroService<GetPackagesResponseDto>>

    /**
     * The offer id is sent as a query parameter on a DELETE request, and the envelope carries
     * Unit, so there is no payload to read back.
     */
    @DELETE("/turkcellim_native/tariff/packages/v1/addon/cancellations")
    suspend fun cancelAddOn(@Query("offerId") offerId: String): Response<BaseResponseMicroService<Unit>>

    @GET("/turkcellim_native/tariff/customer-services/v1/current")
    suspend fun getCustomerServices(): Response<BaseResponseMicroService<List<ServiceItemResponseDto>>>

    @DELETE("/turkcellim_native/tariff/customer-services/v1/cancellations")
    suspend fun cancelService(@Query("offerId") offerId: String): Response<BaseResponseMicroService<Unit>>

    @GET("/turkcellim_native/tariff/campaigns/v1/current")
    suspend fun getCampaigns(): Response<BaseResponseMicroService<MainCampaignResponseDto>>
}
