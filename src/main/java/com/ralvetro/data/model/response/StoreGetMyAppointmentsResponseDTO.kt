/*
 * Holds the Gson-parsed list of dealer appointments, which stays null rather than empty when its
 * key is missing.
 */
package com.ralvetro.data.model.response

import com.google.gson.annotations.SerializedName
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.store.DealerAppointmentDTO

data class StoreGetMyAppointmentsResponseDTO(
    @SerializedName(value = "dealerAppointments")
    var dealerAppointments: List<DealerAppointmentDTO>? = null
) : BaseResponseDto()
