/*
 * Holds identity-document registration details in a data class; every field is nullable and
 * defaults to null, so any subset may be set.
 */
package com.ralvetro.data.model.digitalsubscription

data class GeneralInformationDto(
    val binderNumber: Int? = null,
    val cardSerialNumber: String? = null,
    val cardTypeDescription: String? = null,
    val citizenNumber: String? = null,
    val country: String? = null,
    val fileNumber: Int? = null,
    val foreign: Boolean? = null,
    val pageNumber: Int? = null,
    val registeredCityId: Int? = null,
    val registeredDistrict: String? = null
)
