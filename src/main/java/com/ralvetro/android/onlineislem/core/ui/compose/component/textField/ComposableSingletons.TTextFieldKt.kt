/*
 * Holds two reusable composable lambdas. One draws nothing. The other shows a fixed bold label in
 * the primary colour, with end padding, using the greyCliff font family and sizes taken from the
 * theme's dimens scale.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.textField

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

object `ComposableSingletons$TTextFieldKt` {

  // Empty content slot
  internal var lambda_1: @Composable () -> Unit = {}

  /**
   * Because this is an internal var, any code in the module can swap the lambda. Its padding and
   * font size follow the shared dimens values, so changing the theme changes this label too.
   */
  internal var lambda_2: @Composable () -> Unit = {
    Text(
      "Rehberden Seç",
      modifier = Modifier.padding(end = dimens.spacing.m1),
      color = Color.primary,
      fontSize = dimens.fontSize.m3,
      fontWeight = FontWeight.Bold,
      fontFamily = greyCliff
    )
  }
}
