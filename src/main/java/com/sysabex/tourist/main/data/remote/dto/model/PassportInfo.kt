/*
 * Parcelize generates the Parcelable code, and each passport field defaults to an empty string
 * rather than null.
 */
package com.sysabex.tourist.main.data.remote.dto.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PassportInfo(
    val passportNo: String = "",
    val passportName: String = "",
    val passportSurname: String = "",
    val passportDateOfBirth: String = ""
) : Parcelable
