/*
 * Renders one fixed progress-bar sample inside a full-width black box; it takes no parameters, so
 * every value is hard-coded.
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
public fun NavigationsBarsComponentsLambda4() {
  // Background is applied before padding, so the black fill also covers the 16dp inset.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .background(Color.Black)
      .padding(16.dp),
    contentAlignment = Alignment.TopStart,
  ) {
    // The percent text is not computed from progress: 0.5 × 100 = 50 matches "%50" only because
    // both are typed in by hand.
    CustomLinearProgressBarWithBottomRemainingTextAndEndIcon(
      progress = 0.5f,
      remainingPercentText = "%50",
      remainingText = "Kaldı",
    )
  }
}
