/*
 * Paints a small filled triangle in the given color, pointing down.
 */
package com.sysabex.passage.uicomponents.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

@Composable
fun SelectedTriangleView(color: Color) {
    Canvas(
        modifier = Modifier
            .width(14.dp)
            .aspectRatio(1.4f)
    ) {
        // The path goes from the top-left corner to the top-right corner, then down to the bottom
        // centre, within the 14dp by 10dp canvas.
        val trianglePath = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width / 2f, size.height)
            close()
        }
        drawPath(path = trianglePath, color = color)
    }
}
