/*
 * Holds one benefit entry, pairing a string id with an icon URL.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model

data class BenefitUiModel(
    val id: String,
    val iconUrl: String
)
