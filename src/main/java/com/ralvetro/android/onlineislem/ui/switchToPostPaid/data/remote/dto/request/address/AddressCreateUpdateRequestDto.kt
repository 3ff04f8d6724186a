/*
 * Holds address fields as request data for a create or update call.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.address

import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Every field defaults to null, so callers may set any subset.
 */
data class AddressCreateUpdateRequestDto(
    val apartmentNumber: String? = null,
    val buildingNumber: String? = null,
    val cityCode: Int? = null,
    val districtCode: Int? = null,
    val quarterCode: Int? = null,
    val streetName: String? = null
) : BaseRequestDto()
