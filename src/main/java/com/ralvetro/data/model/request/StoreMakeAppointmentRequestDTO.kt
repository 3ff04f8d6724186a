/*
 * Appointment request with email, reason id, schedule id and description, each nullable and null
 * by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class StoreMakeAppointmentRequestDTO(
    var email: String? = null,
    var reasonId : String?=null,
    var scheduleId : String?=null,
    var description : String?=null
) : BaseRequestDto()
