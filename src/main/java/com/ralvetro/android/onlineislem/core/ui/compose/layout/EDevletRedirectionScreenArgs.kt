/*
 * Bundles the text, hex colour strings, image URLs, pager state and two flags a redirection layout
 * receives as one value; the main, first-banner and info fields are required, while the rest
 * default to empty or false.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.compose.foundation.pager.PagerState

/**
 * copy() reuses the same PagerState object, so copies share one pager position.
 */
data class EDevletRedirectionScreenArgs(
    val mainDescription: String,
    val pagerState: PagerState,
    val gradientStartColorHex: String,
    val gradientEndColorHex: String,
    val firstBannerTitle: String,
    val secondBannerTitle: String = "",
    val firstBannerImageUrl: String,
    val agreementFirstBannerTitle: String = "",
    val agreementSecondBannerTitle: String = "",
    val agreementBannerImageUrl: String = "",
    val firstInfoDescription: String,
    val secondInfoDescription: String,
    val agreementFirstInfoDescription: String = "",
    val agreementSecondInfoDescription: String = "",
    val hasAutoScrolled: Boolean = false,
    val isSubscriptionTypeMNT: Boolean = false,
)
