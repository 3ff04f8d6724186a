/*
 * Bundles a top-section card's title, optional badge, features, benefits and background gradient
 * brush into one value.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

data class TopSectionCardUiModel(
    val title: String,
    val badgeText: String?,
    val features: ImmutableList<FeatureUiModel>,
    val benefits: ImmutableList<BenefitUiModel>,
    val gradientBrush: Brush,
    val topRightLogoUrl: String? = null,
    val badgeTextGradientColors: List<Color> = listOf(Color(0xFF52B4F2), Color(0xFF2F59EF)),
)
