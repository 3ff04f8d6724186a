/*
 * Draws a 20 dp circle filled with a linear gradient from PurpeleApp to Primary, inside a white
 * circular border whose width comes from the theme dimens. The result is a parameterless
 * composable that the spinner preview uses as a leading icon.
 */
package com.sysabex.preview.ui.input

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PurpeleApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

internal object ComposableSingletons_InputsFormsComponentsKt_22 {
  /**
   * Because the lambda is a property of an object, every caller shares the same instance, and it
   * keeps no state of its own.
   */
  val lambda_7: @Composable () -> Unit = {
    val colors = listOf(Color.PurpeleApp, Color.Primary)
    Canvas(
        modifier = Modifier
            .size(20.dp)
            .border(
                width = dimens.size.xxxs,
                color = Color.White,
                shape = CircleShape
            )
    ) {
        // With no center or radius given, drawCircle fills the largest circle that fits the
        // canvas. The gradient runs diagonally across the canvas bounds by default.
        drawCircle(
            brush = Brush.linearGradient(colors = colors)
        )
    }
  }
}
