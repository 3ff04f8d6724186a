/*
 * Carries a person's identity details; gender and marital status are stored as integer codes.
 */
package com.ralvetro.data.model.digitalsubscription

data class PersonalInformationDto(
    val birthDate: String,
    val birthPlace: String,
    val fatherName: String,
    val firstName: String,
    val gender: Int,
    val lastName: String,
    val maritalStatus: Int,
    val motherName: String
)
