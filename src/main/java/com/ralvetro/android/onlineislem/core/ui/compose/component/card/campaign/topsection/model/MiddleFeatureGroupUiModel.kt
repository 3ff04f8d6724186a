/*
 * Groups an icon URL with separate left and right string lists.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model

data class MiddleFeatureGroupUiModel(
    val iconUrl: String,
    val leftValues: List<String>,
    val rightValues: List<String>
)
