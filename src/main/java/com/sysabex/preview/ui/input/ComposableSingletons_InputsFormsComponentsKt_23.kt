/*
 * Builds the second leading icon for the spinner preview: a 20 dp canvas with a white circular
 * border of theme width, filled by a circle whose gradient goes from OrangeApp to Primary. Only
 * the first gradient color differs from the purple icon.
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
import com.ralvetro.android.onlineislem.core.ui.compose.theme.OrangeApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

internal object ComposableSingletons_InputsFormsComponentsKt_23 {
  /**
   * The lambda is held in an object property, so the spinner item that references it always gets
   * this one instance.
   */
  val lambda_8: @Composable () -> Unit = {
    val colors = listOf(Color.OrangeApp, Color.Primary)
    Canvas(
        modifier = Modifier
            .size(20.dp)
            .border(
                width = dimens.size.xxxs,
                color = Color.White,
                shape = CircleShape
            )
    ) {
        // The radius defaults to half the smaller canvas side, 10 dp of the 20 dp square, so the
        // fill reaches the border.
        drawCircle(
            brush = Brush.linearGradient(colors = colors)
        )
    }
  }
}
