/*
 * Declares the Retrofit HTTP endpoints for the bill settings feature, which fall into two groups.
 * The invoice-settings endpoints read and update a customer's billing accounts and return
 * Retrofit's Response around BaseResponseMicroService, so callers can see both the HTTP status and
 * the wrapped body. The relocation lookups return ResponseState and form a chain for picking an
 * address: cities, then districts, quarters, streets, buildings and doors. Each step takes the id
 * chosen at the step before.
 */
package com.sysabex.superonline.billsettings.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.billsettings.data.model.request.UpdateBillAddressRequestDto
import com.sysabex.superonline.billsettings.data.model.request.UpdateBillLimitsRequestDto
import com.sysabex.superonline.billsettings.data.model.request.UpdateBillSubmissionMethodRequestDto
import com.sysabex.superonline.billsettings.data.model.request.UpdateDetailedBillStatusRequestDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsApartmentsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsBuildingsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsCitiesResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsDistrictsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsLimitsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsQuartersResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsStreetsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillingAccountResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface BillSettingsMicroService {
    /**
     * Returns the settings for every billing account of the caller as a list. The account numbers
     * found here are what getBillLimits takes.
     */
    @GET("/turkcellim_native/invoice-settings")
    suspend fun getBillSettings(): Response<BaseResponseMicroService<List<BillingAccountResponseDto>>>

    /**
     * Uses the same path as getBillSettings, but as a PUT with a body. The update endpoints type
     * their payload as Any, so only the status and the wrapper fields matter to callers.
     */
    @PUT("/turkcellim_native/invoice-settings")
    suspend fun updateDetailedBillStatus(
        @Body requestDto: UpdateDetailedBillStatusRequestDto,
    ): Response<BaseResponseMicroService<Any>>

    /**
     * Changes how the bill is delivered. It sits on its own subpath, separate from the
     * detailed-bill toggle.
     */
    @PUT("/turkcellim_native/invoice-settings/postingType")
    suspend fun updateBillSubmissionMethod(
        @Body requestDto: UpdateBillSubmissionMethodRequestDto,
    ): Response<BaseResponseMicroService<Any>>

    /**
     * Limits are read for one account at a time, passed as a query parameter, and are written back
     * through the PUT on the same path below.
     */
    @GET("/turkcellim_native/invoice-settings/limit")
    suspend fun getBillLimits(
        @Query("billingAccountNo") billingAccountNo: String,
    ): Response<BaseResponseMicroService<BillSettingsLimitsResponseDto>>

    @PUT("/turkcellim_native/invoice-settings/limit")
    suspend fun updateBillLimits(
        @Body requestDto: UpdateBillLimitsRequestDto,
    ): Response<BaseResponseMicroService<Any>>

    @PUT("/turkcellim_native/invoice-settings/address")
    suspend fun updateBillAddress(
        @Body requestDto: UpdateBillAddressRequestDto,
    ): Response<BaseResponseMicroService<Any>>

    /**
     * Second step of the address chain. The cityId comes from an entry returned by getCityList.
     */
    @GET("/turkcellim_native/relocation/uag/districts")
    suspend fun getDistrictList(
        @Query("cityId") cityId: String,
    ): ResponseState<BillSettingsDistrictsResponseDto>

    /**
     * The query key here is districtRefId, not a plain district id, so the value passed must match
     * what the district list provides.
     */
    @GET("/turkcellim_native/relocation/uag/quarters")
    suspend fun getQuartersList(
        @Query("districtRefId") districtRefId: String,
    ): ResponseState<BillSettingsQuartersResponseDto>

    @GET("/turkcellim_native/relocation/uag/streets")
    suspend fun getStreetsList(
        @Query("quarterId") quarterId: String,
    ): ResponseState<BillSettingsStreetsResponseDto>

    @GET("/turkcellim_native/relocation/uag/buildings")
    suspend fun getBuildingsList(
        @Query("streetId") streetId: String,
    ): ResponseState<BillSettingsBuildingsResponseDto>

    /**
     * The server path is doors, while the method and its DTO speak of apartments. This is the last
     * step of the chain.
     */
    @GET("/turkcellim_native/relocation/uag/doors")
    suspend fun getApartmentsList(
        @Query("buildingId") buildingId: String,
    ): ResponseState<BillSettingsApartmentsResponseDto>

    /**
     * Takes no parameter because it starts the address chain.
     */
    @GET("/turkcellim_native/relocation/uag/cities")
    suspend fun getCityList(): ResponseState<BillSettingsCitiesResponseDto>
}
