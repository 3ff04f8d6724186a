/*
 * Shows a GradientCardHeader that uses the app's own theme colors instead of plain Compose colors.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.GradientCardHeader
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlueApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.LightBlue2

@PreviewTestCompose
@Composable
fun LightBlueGradientCardHeaderPreview() {
    // BlueApp and LightBlue2 come from the theme package and are read as Color extension values.
    GradientCardHeader(
        colors = listOf(Color.LightBlue2, Color.BlueApp)
    )
}
