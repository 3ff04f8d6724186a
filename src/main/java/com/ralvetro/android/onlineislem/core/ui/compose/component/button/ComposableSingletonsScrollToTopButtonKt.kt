/*
 * Holds one shared composable lambda that draws a white upward keyboard arrow icon, with a content
 * description taken from the string resources.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.R

object ComposableSingletonsScrollToTopButtonKt {
  /**
   * Kept as a val on an object, so every caller gets the same lambda instance instead of a new one
   * on each use.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.KeyboardArrowUp,
      contentDescription = stringResource(R.string.content_description_scroll_up_icon),
      tint = Color.White,
    )
  }
}
