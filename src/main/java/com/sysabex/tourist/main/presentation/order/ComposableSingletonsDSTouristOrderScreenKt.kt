/*
 * Supplies one shared composable lambda that draws a refresh icon, loading its image and
 * accessibility label from the module's resources each time it is invoked.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.sysabex.acquisition.tourist.R

/**
 * Being an object, it is initialized once, so every reference to lambda_1 gets the same lambda
 * instance.
 */
internal object ComposableSingletonsDSTouristOrderScreenKt {

  /**
   * Refresh icon tinted with the primary color.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.dg_icon_refresh),
      contentDescription = stringResource(R.string.content_description_tourist_order_refresh_icon),
      modifier = Modifier,
      tint = Color.primary
    )
  }
}
