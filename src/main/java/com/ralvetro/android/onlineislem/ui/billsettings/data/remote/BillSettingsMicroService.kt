/*
 * Declares the suspend HTTP calls that Retrofit turns into requests for invoice settings: delivery
 * type, itemized status, bill address with its lookup lists, billing cycle, control limit and
 * smart-bill activation. Each call returns a Retrofit Response wrapping BaseResponseMicroService,
 * so callers check the HTTP status before they read the payload. The address lookups form a chain:
 * the city list supplies a city id for districts, and a district id then feeds the quarter,
 * village and road lists. Every path starts with a slash, so Retrofit resolves it from the host
 * root and ignores any path segment in the base URL.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.data.remote

import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.BillControlLimitRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.BillCycleRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.UpdateBillAddressRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.UpdateBillSendTypeRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.UpdateDetailedBillStatusRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.AddressSelectionDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.BillControlLimitResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.BillCycleResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.DeactivateInvoiceControlLimitResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillAddressResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillSendTypeResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetSubscriptionResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.SmartBillActivationResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.UpdateBillSendTypeResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.UpdateDetailedBillStatusResponseDto
import com.ralvetro.data.model.base.BaseResponseMicroService

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BillSettingsMicroService {

    /**
     * Reading and writing the delivery type share one path, and only the HTTP method differs.
     */
    @GET("/turkcellim_native/invoice/settings/send-type")
    suspend fun getBillSendType(): Response<BaseResponseMicroService<GetBillSendTypeResponseDto>>

    @PUT("/turkcellim_native/invoice/settings/send-type")
    suspend fun updateBillSendType(
        @Body requestDto: UpdateBillSendTypeRequestDto
    ): Response<BaseResponseMicroService<UpdateBillSendTypeResponseDto>>

    /**
     * The payload is a bare Boolean, and the update below writes to this same itemized path.
     */
    @GET("/turkcellim_native/invoice/settings/itemized")
    suspend fun getItemizedBillStatus(): Response<BaseResponseMicroService<Boolean>>

    @PUT("/turkcellim_native/invoice/settings/itemized")
    suspend fun updateDetailedBillStatus(
        @Body requestDto: UpdateDetailedBillStatusRequestDto
    ): Response<BaseResponseMicroService<UpdateDetailedBillStatusResponseDto>>

    /**
     * This path sits under invoices/single rather than invoice/settings, unlike its neighbours.
     */
    @GET("/turkcellim_native/invoices/single/subscription")
    suspend fun getSubscription(): Response<BaseResponseMicroService<GetSubscriptionResponseDto>>

    @GET("/turkcellim_native/invoice/settings/address")
    suspend fun getBillAddress(): Response<BaseResponseMicroService<GetBillAddressResponseDto>>

    /**
     * The response reuses the read DTO, so the updated address comes back in the same shape that
     * getBillAddress returns.
     */
    @PUT("/turkcellim_native/invoice/settings/address")
    suspend fun updateBillAddress(
        @Body requestDto: UpdateBillAddressRequestDto
    ): Response<BaseResponseMicroService<GetBillAddressResponseDto>>

    /**
     * Retrofit URL-encodes the cityId value before placing it in the path, because encoded is not
     * set.
     */
    @GET("/turkcellim_native/invoice-settings/address/districts/{cityId}")
    suspend fun getDistrictList(
        @Path("cityId") cityId: String
    ): Response<BaseResponseMicroService<ArrayList<AddressSelectionDto>>>

    /**
     * The quarter, village and road lists all take the same district id, so one district selection
     * feeds all three.
     */
    @GET("/turkcellim_native/invoice-settings/address/quarters/{districtId}")
    suspend fun getQuarterList(
        @Path("districtId") districtId: String
    ): Response<BaseResponseMicroService<ArrayList<AddressSelectionDto>>>

    @GET("/turkcellim_native/invoice-settings/address/villages/{districtId}")
    suspend fun getVillageList(
        @Path("districtId") districtId: String
    ): Response<BaseResponseMicroService<ArrayList<AddressSelectionDto>>>

    @GET("/turkcellim_native/invoice-settings/address/roads/{districtId}")
    suspend fun getRoadList(
        @Path("districtId") districtId: String
    ): Response<BaseResponseMicroService<ArrayList<AddressSelectionDto>>>

    /**
     * This is the root of the address chain and takes no parameters.
     */
    @GET("/turkcellim_native/invoice-settings/address/cities")
    suspend fun getCityList(
    ): Response<BaseResponseMicroService<ArrayList<AddressSelectionDto>>>

    /**
     * The payload is a raw String, and no date parsing happens at this layer.
     */
    @GET("/turkcellim_native/invoice/settings/next-date")
    suspend fun getNextBillingDate(): Response<BaseResponseMicroService<String>>

    @GET("/turkcellim_native/invoice/settings/cycle")
    suspend fun getBillCycle(): Response<BaseResponseMicroService<BillCycleResponseDto>>

    /**
     * The request and response types differ, but both cycle calls use the same path.
     */
    @PUT("/turkcellim_native/invoice/settings/cycle")
    suspend fun updateBillCycle(
        @Body requestDto: BillCycleRequestDto
    ): Response<BaseResponseMicroService<BillCycleResponseDto>>

    @GET("/turkcellim_native/invoice/settings/control-limit")
    suspend fun getControlLimit(): Response<BaseResponseMicroService<BillControlLimitResponseDto>>

    /**
     * This call shares BillControlLimitResponseDto with the control-limit calls, although its path
     * differs.
     */
    @GET("/turkcellim_native/invoice/settings/undelivered-bill")
    suspend fun getUndeliveredBill(): Response<BaseResponseMicroService<BillControlLimitResponseDto>>

    @PUT("/turkcellim_native/invoice/settings/control-limit")
    suspend fun updateControlLimit(
        @Body requestDto: BillControlLimitRequestDto
    ): Response<BaseResponseMicroService<BillControlLimitResponseDto>>

    /**
     * This is a POST with no request body.
     */
    @POST("/turkcellim_native/invoice/settings/control-limit/deactivate")
    suspend fun deactivateInvoiceControlLimit(): Response<BaseResponseMicroService<DeactivateInvoiceControlLimitResponseDto>>

    /**
     * This path uses an /api prefix rather than /turkcellim_native, so it resolves to a different
     * root path on the same host.
     */
    @POST("/api/package-campaign/packages/activation/smart-bill")
    suspend fun activateSmartBill(): Response<BaseResponseMicroService<SmartBillActivationResponseDto>>
}
