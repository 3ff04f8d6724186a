/*
 * Parcelable card description with text fields, three optional buttons and platform links; every
 * field is mutable and nullable, defaulting to null.
 */
package com.ralvetro.data.model.card

import android.os.Parcelable

import com.ralvetro.core.model.ButtonDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppCardDto(
    var name: String? = null,
    var title: String? = null,
    var url: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var category: String? = null,
    var detailButton: ButtonDto? = null,
    var openButton: ButtonDto? = null,
    var exploreButton: ButtonDto? = null,
    var androidPackageName: String? = null,
    var iosUrlSchema: String? = null,
    var offerId: String? = null,
    var obsalioEventCode: String? = null,
) : Parcelable
