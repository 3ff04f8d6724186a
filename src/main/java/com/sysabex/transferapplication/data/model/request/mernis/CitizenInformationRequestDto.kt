/*
 * Carries a citizen number and birth date as two non-null strings.
 */
package com.sysabex.transferapplication.data.model.request.mernis

data class CitizenInformationRequestDto(
    val citizenNumber: String,
    val birthDate: String
)
