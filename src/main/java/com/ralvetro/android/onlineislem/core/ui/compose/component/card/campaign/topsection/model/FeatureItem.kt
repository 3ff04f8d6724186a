/*
 * Holds one feature's icon URL together with its title and subtitle strings.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model

data class FeatureItem(
    val iconUrl: String,
    val title: String,
    val subtitle: String
)
