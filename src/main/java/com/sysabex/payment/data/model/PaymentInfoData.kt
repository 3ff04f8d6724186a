/*
 * Pairs a title and description with a drawable resource and an optional icon URL.
 */
package com.sysabex.payment.data.model

import androidx.annotation.DrawableRes

data class PaymentInfoData(
    var title: String,
    var description: String,
    @DrawableRes var drawableResId: Int,
    var iconUrl: String? = null
)
