package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.model

/**
 * Sealed UI model for the PriceBlock composable.
 */
sealed class PriceBlockUiModel {

    /**
     * Single price display. No labels.
     */
    data class PriceOnly(
        val price: String,
        val suffix: String,
    ) : PriceBlockUiModel()

    /**
     * Two labelled price lines.
     */
    data class TwoLine(
        val firstLabel: String,
        val firstPrice: String,
        val firstSuffix: String,
        val secondLabel: String,
        val secondPrice: String,
        val secondSuffix: String?,
    ) : PriceBlockUiModel()

    /**
     * Labels above a price.
     */
    data class LabelAbovePrice(
        val firstLabel: String,
        val secondLabel: String,
        val price: String,
        val suffix: String,
    ) : PriceBlockUiModel()
}
