/*
 * Copies a citizen information request's citizen number and birth date unchanged into the
 * data-layer request object.
 */
package com.sysabex.transferapplication.domain.mapper

import com.sysabex.transferapplication.data.model.request.mernis.CitizenInformationRequestDto
import com.sysabex.transferapplication.domain.model.mernis.CitizenInformationRequest

fun CitizenInformationRequest.toRequestDto(): CitizenInformationRequestDto {
    return CitizenInformationRequestDto(
        citizenNumber = this.citizenNumber,
        birthDate = this.birthDate
    )
}
