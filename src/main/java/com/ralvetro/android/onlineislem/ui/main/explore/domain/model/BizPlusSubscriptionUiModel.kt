/*
 * Groups a subscription's name, image, date range and two button title/URL pairs, with every field
 * defaulting to an empty string.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.domain.model

data class BizPlusSubscriptionUiModel(
    val name: String = "", // name alanı
    val imageUrl: String = "", // imageUrl alanı
    val startToEndDate: String = "",
    val startToEndDateTitle: String = "",
    val leftButtonTitle: String = "",
    val leftButtonUrl: String = "",
    val rightButtonTitle: String = "",
    val rightButtonUrl: String = "",
)
