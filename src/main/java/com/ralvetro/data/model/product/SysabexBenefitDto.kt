/*
 * Parcelable benefit title and image URL; @Parcelize generates its parcel code.
 */
package com.ralvetro.data.model.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SysabexBenefitDto(
    var benefitTitle: String? = null,
    var benefitImageUrl: String? = null
) : Parcelable
