/*
 * Holds a Parcelable list of msisdn strings; Parcelize generates the parcel writing and CREATOR
 * code.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyInfoResponse(
    val msisdn : List<String>? = null
) : Parcelable
