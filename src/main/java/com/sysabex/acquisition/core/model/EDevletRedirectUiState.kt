/*
 * Immutable screen state holding text, image URLs, gradient colour hex strings and pager settings;
 * every property is a val, so any change is made by copying the object with new values.
 */
package com.sysabex.acquisition.core.model

/**
 * The defaults describe a loading state with empty text, a null redirectUrl, two pages, a timer
 * value of 6000 and no auto-scroll done yet.
 */
data class EDevletRedirectUiState(
    val isLoading: Boolean = true,
    val topBarTitle: String = "",
    val firstBannerTitle: String = "",
    val secondBannerTitle: String = "",
    val firstBannerImageUrl: String = "",
    val mainDescription: String = "",
    val firstInfoDescription: String = "",
    val secondInfoDescription: String = "",
    val horizontalPagerTimer: Long = 6000L,
    val buttonTitle: String = "",
    val gradientStartColorHex: String = "",
    val gradientEndColorHex: String = "",
    val agreementBannerImageUrl: String = "",
    val agreementFirstBannerTitle: String = "",
    val agreementSecondBannerTitle: String = "",
    val agreementFirstInfoDescription: String = "",
    val agreementSecondInfoDescription: String = "",
    val redirectUrl: String? = null,
    val hasAutoScrolled: Boolean = false,
    val pageCount: Int = 2,
)
