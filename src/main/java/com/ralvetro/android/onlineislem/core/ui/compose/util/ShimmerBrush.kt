/*
 * Builds an animated linear gradient for shimmer placeholders. An infinite transition moves the
 * gradient's end point back and forth along the diagonal. Reading the animated value here makes
 * the brush rebuild as the value changes.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400

@Composable
fun shimmerBrush(
    list: List<Color> = listOf(
        Color.grey400.copy(
            alpha = .6f
        ), Color.grey400.copy(alpha = .2f), Color.grey400.copy(alpha = .6f)
    )
):Brush {
    val transition = rememberInfiniteTransition()
    // The value runs from 0 to 1000 in one second and then reverses, so one sweep out and back
    // takes two seconds.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // The start stays at the origin while the end moves along x = y. For example, at value 500 the
    // gradient spans (0,0) to (500,500) px, so the band stretches and moves.
    return Brush.linearGradient(
        colors = list,
        start = Offset.Zero,
        end = Offset(x = translateAnim.value, y = translateAnim.value)
    )

}
