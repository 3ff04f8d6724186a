/*
 * Holds one shared composable lambda that fills all available space with a white circle, drawn as
 * a Spacer clipped to a circle shape.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

object ComposableSingletonsTSwitchKt {
  /**
   * The clip comes before the background, so white is painted only inside the circle; in the
   * reverse order the whole rectangle would be white.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Spacer(
      modifier = Modifier
        .fillMaxSize()
        .clip(CircleShape)
        .background(Color.White)
    )
  }
}
