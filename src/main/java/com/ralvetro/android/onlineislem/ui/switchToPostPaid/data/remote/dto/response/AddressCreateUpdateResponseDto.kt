/*
 * Response type that adds only an optional addressId, which defaults to null, to BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response

import com.ralvetro.data.model.base.BaseResponseDto

class AddressCreateUpdateResponseDto(
    val addressId: Int? = null,
) : BaseResponseDto()
