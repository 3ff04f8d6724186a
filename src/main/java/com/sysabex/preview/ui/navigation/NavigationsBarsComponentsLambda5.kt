/*
 * Renders the same black-boxed progress-bar sample with hard-coded values, this time near
 * completion.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.CustomLinearProgressBarWithBottomRemainingTextAndEndIcon

@Composable
public fun NavigationsBarsComponentsLambda5() {
  // Padding comes after background in the chain, so the 16dp inset is painted black as well.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .background(Color.Black)
      .padding(16.dp),
    contentAlignment = Alignment.TopStart,
  ) {
    // Progress and label are set separately, so a change to 0.93 needs a matching change to "%93"
    // (0.93 × 100 = 93).
    CustomLinearProgressBarWithBottomRemainingTextAndEndIcon(
      progress = 0.93f,
      remainingPercentText = "%93",
      remainingText = "Kaldı",
    )
  }
}
