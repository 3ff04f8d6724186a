/*
 * Extends BaseResponseDto with a result flag, appointmentId and pnr, all nullable and null unless
 * set.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class StoreMakeAppointmentResponseDTO(
        var makeAppointmentResult: Boolean? = null,
        var appointmentId: String? = null,
        var pnr: String? = null
) : BaseResponseDto()
