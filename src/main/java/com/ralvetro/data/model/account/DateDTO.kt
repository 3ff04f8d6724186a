/*
 * Holds a year, month and day, each zero by default, as a parcelable and serializable value.
 */
package com.ralvetro.data.model.account

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class DateDTO(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
) : Parcelable
