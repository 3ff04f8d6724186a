/*
 * Holds a category's title and description with its list of gift entries as immutable values; the
 * gift type is nested, so outside code names it as BizPlusCategoryUiModel.BizPlusGiftUiModel.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.domain.model

/**
 * The category has no defaults, so callers must pass all three values, though an empty gifts list
 * is allowed.
 */
data class BizPlusCategoryUiModel(
    val title: String,
    val description: String,
    val gifts: List<BizPlusGiftUiModel>,
) {

    /**
     * Every field has a default, so a gift can be built with no arguments or from partial data;
     * the badge image and deeplink are the only nullable fields, so null there differs from the
     * empty-string defaults.
     */
    data class BizPlusGiftUiModel(
        val offerId: String = "",
        val title: String = "",
        val description: String = "",
        val footerDescription: String = "",
        val footerColorMin: String = "",
        val footerColorMax: String = "",
        val thumbnailImageUrl: String = "",
        val loyaltyActionType: String = "",
        val priority: Boolean = false,
        val buttonTitle: String = "",
        val buttonUrl: String = "",
        val showValidationPopUp: Boolean = false,
        val showBadge: Boolean = false,
        val popupTitle: String = "",
        val popupDescription: String = "",
        val popupShareableText: String = "",
        val popupActionText: String = "",
        val badgeImageUrl: String? = null,
        val badgeDeeplinkUrl: String? = null,
    )
}
