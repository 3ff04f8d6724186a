/*
 * Renders one info box with an icon, using the theme's tertiary colour, a theme size as its
 * minimum height and a fixed message.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.BottomInfoBoxWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary

@Composable
public fun NavigationsBarsComponentsLambda7() {
  // defaultMinSize sets only a lower bound on height, so the box can still grow past the theme
  // size if its content needs more room.
  BottomInfoBoxWithIcon(
    modifier = Modifier.defaultMinSize(minHeight = dimens.size.xxxl),
    backgroundColor = Color.tertiary,
    text = "TKÜ otomatik talimatınız vardır. Değişiklik yapmak için önce talimatınızı iptal etmelisiniz.",
  )
}
