/*
 * Wraps caller-supplied composable content in a Material 3 card whose corner radius, color and
 * elevation come from parameters, defaulting to theme dimensions and white, and tags the card with
 * an id built from a prefix.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * viewIdPrefix has no default, so every caller must pass one.
 */
@Composable
fun StepCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    cardRadius: Dp = dimens.radius.xs,
    cardColor: Color = Color.White,
    cardElevation: Dp = dimens.elevation.s,
    content: @Composable () -> Unit
) {
    // The id is the prefix plus "-container", so the prefix "step1" gives "step1-container".
    Card(
        modifier = modifier.setId("$viewIdPrefix-container"),
        shape = RoundedCornerShape(cardRadius),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = cardElevation)
    ) {
        // Content is drawn as-is inside the card, with no padding added here.
        content()
    }
}
