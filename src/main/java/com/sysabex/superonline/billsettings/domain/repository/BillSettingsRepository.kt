/*
 * Contract between the domain layer and the bill settings data source. It has two call styles. The
 * invoice-settings operations are suspend functions that return Kotlin's Result, so a thrown
 * failure can be returned as a value rather than escaping to the caller. The address lookups are
 * plain functions that return a cold Flow of ResponseState, so nothing runs until the flow is
 * collected. Their payload type is nullable, which means collectors must handle a state without
 * data.
 */
package com.sysabex.superonline.billsettings.domain.repository

import com.ralvetro.data.network.MSResult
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
import kotlinx.coroutines.flow.Flow

interface BillSettingsRepository {
    /**
     * Each call fetches the accounts list once. The result is not streamed.
     */
    suspend fun getBillSettings(): Result<MSResult<List<BillingAccountResponseDto>>>

    suspend fun updateDetailedBillStatus(requestDto: UpdateDetailedBillStatusRequestDto): Result<MSResult<Any>>

    suspend fun updateBillSubmissionMethod(requestDto: UpdateBillSubmissionMethodRequestDto): Result<MSResult<Any>>

    /**
     * billingAccountNo identifies a single account, as listed by getBillSettings.
     */
    suspend fun getBillLimits(billingAccountNo: String): Result<MSResult<BillSettingsLimitsResponseDto>>

    suspend fun updateBillLimits(requestDto: UpdateBillLimitsRequestDto): Result<MSResult<Any>>

    suspend fun updateBillAddress(requestDto: UpdateBillAddressRequestDto): Result<MSResult<Any>>

    /**
     * Callers walk these lookups in order. Each one needs an id picked from the previous result,
     * starting from getCityList.
     */
    fun getDistrictList(cityId: String): Flow<ResponseState<BillSettingsDistrictsResponseDto?>>

    fun getQuartersList(districtRefId: String): Flow<ResponseState<BillSettingsQuartersResponseDto?>>

    fun getStreetsList(quarterId: String): Flow<ResponseState<BillSettingsStreetsResponseDto?>>

    fun getBuildingsList(streetId: String): Flow<ResponseState<BillSettingsBuildingsResponseDto?>>

    fun getApartmentsList(buildingId: String): Flow<ResponseState<BillSettingsApartmentsResponseDto?>>

    /**
     * Takes no input, so it can be collected first when the address form opens.
     */
    fun getCityList(): Flow<ResponseState<BillSettingsCitiesResponseDto?>>
}
