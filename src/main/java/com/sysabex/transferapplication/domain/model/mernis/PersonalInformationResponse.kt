/*
 * Immutable identity record; the birth date is a list of integers, and gender and marital status
 * are integer codes.
 */
package com.sysabex.transferapplication.domain.model.mernis

data class PersonalInformationResponse(
    val firstName: String,
    val lastName: String,
    val fatherName: String,
    val motherName: String,
    val birthDate: List<Int>,
    val birthPlace: String,
    val gender: Int,
    val maritalStatus: Int,
)
