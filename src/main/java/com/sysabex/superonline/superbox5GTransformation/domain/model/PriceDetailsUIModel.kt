/*
 * Groups pricing as plain strings, so no numeric checks happen here: the three offer descriptions
 * may be null, while main and minimum prices may not; serializable and parcelable alike.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PriceDetailsUIModel(
    val firstOfferDescription: String?,
    val secondOfferDescription: String?,
    val thirdOfferDescription: String?,
    val mainPrice: String,
    val minPrice: String
):Parcelable
