/*
 * Pairs a citizen number with a birth date, both held as plain strings.
 */
package com.sysabex.transferapplication.domain.model.mernis

data class CitizenInformationRequest(
    val citizenNumber: String,
    val birthDate: String
)
