/*
 * Draws an empty, full-width strip filled with a diagonal linear gradient. Its height comes from
 * dimens, and by default only the top corners are rounded, so it can sit on top of a card.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun GradientCardHeader(
    modifier: Modifier = Modifier,
    colors: List<Color>,
    shape: RoundedCornerShape = RoundedCornerShape(
        topStart = dimens.radius.xs,
        topEnd = dimens.radius.xs
    )
) {
    // Brush.linearGradient runs from the top-left corner to the bottom-right and throws if colors
    // holds fewer than two entries. background paints the gradient inside the given shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimens.size.xs)
            .background(brush = Brush.linearGradient(colors), shape = shape)
    )
}
