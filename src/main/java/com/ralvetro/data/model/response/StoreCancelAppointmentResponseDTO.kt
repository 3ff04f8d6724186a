/*
 * Wraps the Gson-parsed result of cancelling a store appointment as one nullable flag beside the
 * base response fields.
 */
package com.ralvetro.data.model.response

import com.google.gson.annotations.SerializedName
import com.ralvetro.data.model.base.BaseResponseDto

data class StoreCancelAppointmentResponseDTO(
    @SerializedName(value = "appointmentCancelResult")
    var appointmentCancelResult: Boolean? = null
): BaseResponseDto()
