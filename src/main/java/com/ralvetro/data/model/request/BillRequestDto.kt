/*
 * Request whose only added field chooses FULL or LIGHT and stays null when unset.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class BillRequestDto(
    var billRequestType: BillRequestType? = null
) : BaseRequestDto()
