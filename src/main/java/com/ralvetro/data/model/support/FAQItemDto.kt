/*
 * Holds one FAQ entry's title, text and url, all nullable and reassignable; @Parcelize generates
 * its Parcelable code.
 */
package com.ralvetro.data.model.support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQItemDto(
    var title: String? = null,
    var descriptionText: String? = null,
    var url: String? = null
) : Parcelable
