package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty content slot for CampaignExpandableCard.
val ComposableSingletonsCampaignExpandableCardKt1: @Composable ColumnScope.() -> Unit =
@Composable {
}
