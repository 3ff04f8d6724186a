/*
 * Defines the suspend operations for reading and changing bill settings: subscription, smart bill,
 * control limit, billing cycle, itemized bill status, bill send type and bill address, plus the
 * city, district, quarter and village lists used to pick an address. Each call wraps its payload
 * twice. The outer kotlin Result holds either a value or a Throwable, and that value is an
 * MSResult around the response type. The interface keeps no state and sets no call order of its
 * own.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.repository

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
import com.ralvetro.data.network.MSResult

import java.util.ArrayList

import kotlin.Result

/**
 * Every member is a suspend function, so callers must invoke them from a coroutine or another
 * suspend function.
 */
interface BillSettingsRepository {

	suspend fun getSubscription(): Result<MSResult<GetSubscriptionResponseDto>>
	suspend fun activateSmartBill(): Result<MSResult<SmartBillActivationResponseDto>>
	suspend fun deactivateInvoiceControlLimit(): Result<MSResult<DeactivateInvoiceControlLimitResponseDto>>
	/**
	 * The next billing date arrives as a raw String, not a date type, so any parsing is left to
	 * the caller.
	 */
	suspend fun getNextBillingDate(): Result<MSResult<String>>
	suspend fun getControlLimit(): Result<MSResult<BillControlLimitResponseDto>>
	/**
	 * Returns the same BillControlLimitResponseDto type that getControlLimit returns.
	 */
	suspend fun updateControlLimit(requestDto: BillControlLimitRequestDto): Result<MSResult<BillControlLimitResponseDto>>
	suspend fun getBillCycle(): Result<MSResult<BillCycleResponseDto>>
	suspend fun updateBillCycle(requestDto: BillCycleRequestDto): Result<MSResult<BillCycleResponseDto>>
	/**
	 * The read side returns a plain Boolean, while updateDetailedBillStatus returns the empty
	 * UpdateDetailedBillStatusResponseDto class.
	 */
	suspend fun getItemizedBillStatus(): Result<MSResult<Boolean>>
	suspend fun updateDetailedBillStatus(requestDto: UpdateDetailedBillStatusRequestDto): Result<MSResult<UpdateDetailedBillStatusResponseDto>>
	suspend fun getBillSendType(): Result<MSResult<GetBillSendTypeResponseDto>>
	suspend fun updateBillSendType(requestDto: UpdateBillSendTypeRequestDto): Result<MSResult<UpdateBillSendTypeResponseDto>>
	suspend fun getBillAddress(): Result<MSResult<GetBillAddressResponseDto>>
	/**
	 * Returns GetBillAddressResponseDto, the same type that getBillAddress reads.
	 */
	suspend fun updateBillAddress(requestDto: UpdateBillAddressRequestDto): Result<MSResult<GetBillAddressResponseDto>>

	//region adres
	suspend fun getCityList(): Result<MSResult<ArrayList<AddressSelectionDto>>>
	/**
	 * Takes a city id string, while the quarter and village lookups below both take a district id.
	 */
	suspend fun getDistrictList(cityId: String): Result<MSResult<ArrayList<AddressSelectionDto>>>
	suspend fun getQuarterList(districtId: String): Result<MSResult<ArrayList<AddressSelectionDto>>>
	/**
	 * Takes a district id, the same key as getQuarterList, rather than a quarter id.
	 */
	suspend fun getVillageList(districtId: String): Result<MSResult<ArrayList<AddressSelectionDto>>>
	//endregion

}
