/*
 * Citizen data holder; every field defaults to null, so any part may be absent.
 */
package com.ralvetro.data.model.digitalsubscription

data class CitizenInformationDto(

    val generalInformationDto: GeneralInformationDto? = null,
    val personalInformationDto: PersonalInformationDto? = null,
    val queryId: Int? = null
)
