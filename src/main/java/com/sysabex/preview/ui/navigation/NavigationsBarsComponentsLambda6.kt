/*
 * Renders one info box with a fixed message; the plain Modifier adds no size, padding or
 * background of its own.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.BottomInfoBox

@Composable
public fun NavigationsBarsComponentsLambda6() {
  BottomInfoBox(
    modifier = Modifier,
    message = "20 Ocak 2024 tarihine kadar tekrar değişiklik talebinde bulunamazsınız.",
  )
}
