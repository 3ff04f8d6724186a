/*
 * Carries the display data for one loyalty gift box, including footer gradient colors, a badge, a
 * button and an optional popup.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.enums.LoyaltyActionType
import com.ralvetro.data.model.loyalty.LoyaltyPopupDto

/**
 * Every property has a default, so callers can set only the fields they have; missing strings
 * become empty and the action type becomes INFO.
 */
data class GiftBoxUiModel(
    val title: String = "",
    val showBadge: Boolean = false,
    val badgeDeeplinkUrl: String? = null,
    val offerId: String? = null,
    val thumbnail: String? = null,
    val description: String? = null,
    val showValidationPopUp: Boolean? = null,
    val shareable: Boolean? = null,
    val badgeImageUrl: String? = null,
    val footerBackgroundColorMin: String = "",
    val footerBackgroundColorMax: String = "",
    val loyaltyActionType: LoyaltyActionType = LoyaltyActionType.INFO,
    val button: ButtonDto? = null,
    val loyaltyPopup: LoyaltyPopupDto? = null,
    val footerDescription: String = ""
)
