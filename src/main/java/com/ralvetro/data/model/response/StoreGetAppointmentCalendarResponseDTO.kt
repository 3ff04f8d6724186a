/*
 * Carries the Gson-parsed appointment calendar for a store: whether slots are open with a message,
 * the per-day slot list, the appointment reasons to pick from and an email.
 */
package com.ralvetro.data.model.response

import com.google.gson.annotations.SerializedName
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.store.AppointmentReasonDTO
import com.ralvetro.data.model.store.AvailableSlotDayDTO

/**
 * Each field stays null when its JSON key is absent, so callers must null-check every one before
 * use.
 */
data class StoreGetAppointmentCalendarResponseDTO(
    @SerializedName("slotAvailable")
    var slotAvailable: Boolean? = null,

    @SerializedName("slotAvailableMessage")
    var slotAvailableMessage: String? = null,

    @SerializedName("availableSlotList")
    var availableSlotList: List<AvailableSlotDayDTO>? = null,

    @SerializedName("appointmentReasonList")
    var appointmentReasonList: List<AppointmentReasonDTO>? = null,

    @SerializedName("email")
    var email: String? = null
) : BaseResponseDto()
