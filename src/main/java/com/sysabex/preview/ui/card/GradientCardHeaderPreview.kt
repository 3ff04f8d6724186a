/*
 * Shows a GradientCardHeader built from two colors.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.GradientCardHeader

@PreviewTestCompose
@Composable
fun GradientCardHeaderPreview() {
    // Two plain Compose colors are the only input to the gradient.
    GradientCardHeader(
        colors = listOf(Color.Red, Color.Blue)
    )
}
