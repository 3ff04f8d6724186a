/*
 * Bundles a Long query id with personal and general information; every field is required.
 */
package com.sysabex.transferapplication.domain.model.mernis

data class CitizenInformationResponse(
    val queryId: Long,
    val personalInformation: PersonalInformationResponse,
    val generalInformation: GeneralInformationResponse
)
