/*
 * Draws a Material 3 card whose body begins with a thin full-width strip painted with a linear
 * gradient, followed by the caller's content. The card's corner radius, fill color and elevation
 * come from the parameters, and the defaults come from the app theme's dimens and colors.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlueApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.LightBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun CardWithTopGradientLine(
    modifier: Modifier = Modifier,
    topGradientLineColors: List<Color> = listOf(Color.LightBlue2, Color.BlueApp),
    topGradientLineHeight: Dp = dimens.size.xs,
    cardRadius: Dp = dimens.radius.s2,
    cardColor: Color = Color.White,
    cardElevation: Dp = dimens.elevation.s,
    content: @Composable () -> Unit,
) {

    // The same shape sets the card's outline and corner rounding, so the gradient strip's top
    // corners follow the card radius.
    val shape = RoundedCornerShape(cardRadius)

    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = cardElevation)
    ) {
        // Infinite end coordinates resolve to the strip's own size, so the gradient runs from its
        // top-left to its bottom-right corner.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(topGradientLineHeight)
            .background(
                brush = Brush.linearGradient(
                    colors = topGradientLineColors,
                    start = Offset(0f, 0f),
                    end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
                )
            )
        )
        // Card lays out its children in a column, so the content always sits directly below the
        // strip.
        content()
    }

}
