/*
 * Request body for owner verification, carrying the citizen number and birth date.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request

data class OwnerVerificationRequestDto(
    val citizenNumber: String,
    val birthDate: String
)
