/*
 * Holds two shared composable lambdas, a tab indicator and a divider, as single instances for a
 * tab row to use as replacements for its default decorations.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.tab

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Transparent indicator and divider that hide the tab row's default decorations.
@Suppress("ClassName")
object `ComposableSingletons$CustomToggleButtonKt` {
  /**
   * The tab positions are ignored, so no tab gets a visible underline, though the indicator still
   * takes its default height.
   */
  internal val `lambda-1`: @Composable (List<TabPosition>) -> Unit = {
    TabRowDefaults.Indicator(color = Color.Transparent)
  }

  /**
   * Takes no arguments and still takes its default thickness, only without visible color.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    TabRowDefaults.Divider(color = Color.Transparent)
  }
}
