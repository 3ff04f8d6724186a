/*
 * Holds a ribbon label plus start and end colour strings, each defaulting to empty; Parcelize
 * generates the Parcelable code.
 */
package com.ralvetro.data.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RibbonDTO (
    var label: String = "",
    var startColor: String = "",
    var endColor: String = ""
): Parcelable
