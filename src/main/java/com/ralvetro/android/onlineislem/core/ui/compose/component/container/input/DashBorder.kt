/*
 * Width, corner radius and color of a border; a plain DashBorder() has zero width and radius with
 * an opaque default color.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.input

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class DashBorder(
    val width: Dp = 0.dp,
    val radius: Dp = 0.dp,
    val color: Color = Color(color = 0xFFDEE3ED)
)
