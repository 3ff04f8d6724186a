/*
 * Sorts the current screen into Compact, Medium or Expanded buckets, separately for width and
 * height, and keeps the raw dp sizes beside them, so layouts can branch on one WindowInfo read
 * during composition.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun rememberWindowInfo(): WindowInfo {
    // Reading LocalConfiguration ties the result to the configuration, so callers recompose when
    // it changes, such as on rotation.
    val configuration = LocalConfiguration.current
    return WindowInfo(
        screenWidthInfo = when {
            // Width under 600 dp is Compact, 600 to 839 is Medium, and 840 or more is Expanded;
            // for example, 700 dp gives Medium.
            configuration.screenWidthDp < 600 -> WindowInfo.WindowType.Compact
            configuration.screenWidthDp < 840 -> WindowInfo.WindowType.Medium
            else -> WindowInfo.WindowType.Expanded
        },
        screenHeightInfo = when {
            // Height uses its own cut points: under 480 dp is Compact, 480 to 899 is Medium, and
            // 900 or more is Expanded.
            configuration.screenHeightDp < 480 -> WindowInfo.WindowType.Compact
            configuration.screenHeightDp < 900 -> WindowInfo.WindowType.Medium
            else -> WindowInfo.WindowType.Expanded
        },
        screenWidth = configuration.screenWidthDp.dp,
        screenHeight = configuration.screenHeightDp.dp
    )
}

data class WindowInfo(
    val screenWidthInfo: WindowType,
    val screenHeightInfo: WindowType,
    val screenWidth: Dp,
    val screenHeight: Dp
) {
    sealed class WindowType {
        object Compact : WindowType()
        object Medium : WindowType()
        object Expanded : WindowType()
    }
}
