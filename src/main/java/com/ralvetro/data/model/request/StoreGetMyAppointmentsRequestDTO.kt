package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Carries no fields of its own; only BaseRequestDto's fields are sent.
 */
class StoreGetMyAppointmentsRequestDTO(): BaseRequestDto() {
    // get my appointment not have field
}
