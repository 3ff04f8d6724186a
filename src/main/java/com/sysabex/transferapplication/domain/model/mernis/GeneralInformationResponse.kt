/*
 * Holds identity card and registry details; the city id and binder, file and page numbers are
 * Ints, and other identifiers are strings.
 */
package com.sysabex.transferapplication.domain.model.mernis

data class GeneralInformationResponse(
    val citizenNumber: String,
    val foreign: Boolean,
    val country: String,
    val cardSerialNumber: String,
    val cardTypeDescription: String,
    val registeredCityId: Int,
    val registeredDistrict: String,
    val binderNumber: Int,
    val fileNumber: Int,
    val pageNumber: Int
)
