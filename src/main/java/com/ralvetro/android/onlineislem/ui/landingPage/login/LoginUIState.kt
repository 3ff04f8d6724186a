/*
 * Bundles, as one immutable value, the login screen's loading flags, notification badge flag,
 * error text, banner and module lists, and popup texts with their button action URLs.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.login

import com.ralvetro.data.model.landingpage.LandingModuleItem
import com.ralvetro.data.model.v4.BannerCardDTO
import kotlin.Pair

/**
 * Every field has a default, so LoginUIState() means nothing loading, no error and no content; the
 * data-class copy changes single fields and keeps the rest.
 */
data class LoginUIState(
    val shouldShowLoadingForLanding: Boolean = false,
    val shouldShowLoadingForModule: Boolean = false,
    val shouldShowNotificationBadge: Boolean = false,
    val errorMessage: String? = null,
    val bannerCardDtoList: List<BannerCardDTO>? = null,
    val modulesStructure: List<List<String>>? = null,
    val moduleItemList: List<Pair<String, Pair<String, String>>>? = null,
    val moduleItemListDto: List<LandingModuleItem>? = null,
    val solCustomerPopUpTitle: String = "",
    val solCustomerPopUpDescription: String = "",
    val solCustomerPopUpPositiveButtonText: String = "",
    val solCustomerPopUpPositiveButtonActionUrl: String = "",
    val solCustomerPopUpNegativeButtonText: String = "",
    val solCustomerPopUpNegativeButtonActionUrl: String = "",
    val imageUrlPostfix: String = "",
)
