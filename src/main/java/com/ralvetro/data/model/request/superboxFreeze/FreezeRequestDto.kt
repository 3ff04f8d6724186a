/*
 * Request body for a freeze, carrying start and end dates as strings, reasons and a description.
 */
package com.ralvetro.data.model.request.superboxFreeze

import com.ralvetro.data.model.base.BaseRequestDto

data class FreezeRequestDto(
    val startDate: String,
    val endDate: String,
    val mainReason: String,
    val subReason: String,
    val description: String
): BaseRequestDto()
