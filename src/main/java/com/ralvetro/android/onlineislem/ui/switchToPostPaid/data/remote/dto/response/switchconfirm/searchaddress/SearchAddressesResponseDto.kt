/*
 * Extends BaseResponseDto with an optional list of AddressDetailDto entries; the list defaults to
 * null rather than empty, so callers must handle both cases.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress

import com.ralvetro.data.model.base.BaseResponseDto

data class SearchAddressesResponseDto(
    val addressList: List<AddressDetailDto>? = null
) : BaseResponseDto()
