/*
 * Chooses the prominent or muted look of a price row.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.ui

internal enum class PriceRowStyle {
    Primary,
    Secondary
}
