/*
 * Request carrying an optional dealer code, built on BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class StoreGetAppointmentCalendarRequestDTO(
    var dealerCode : String?=null
): BaseRequestDto()
