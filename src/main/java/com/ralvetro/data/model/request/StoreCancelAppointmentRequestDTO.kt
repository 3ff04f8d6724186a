/*
 * Carries one appointmentId, null by default, on top of BaseRequestDto's fields.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class StoreCancelAppointmentRequestDTO(
        var appointmentId: String? = null
) : BaseRequestDto()
