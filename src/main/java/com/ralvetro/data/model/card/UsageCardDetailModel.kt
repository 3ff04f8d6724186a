/*
 * Parcelable model with two optional buttons and a mutable list of titled balance groups; every
 * field is var and empty by default.
 */
package com.ralvetro.data.model.card

import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsageCardDetailModel(
    var leftButton: ButtonDto? = null,
    var rightButton: ButtonDto? = null,
    var usageCardDetailItems: MutableList<UsageCardDetailItems> = mutableListOf(),
) : Parcelable
