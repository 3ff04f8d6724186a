/*
 * Holds one shared composable lambda, created once inside an internal object, that draws the
 * search action icon.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500

import com.sysabex.ms_digital_subscription.R

internal object ComposableSingletonsMsDSPackageFilterDetailScreenKt {
  /**
   * Draws the search drawable sized to the theme's l spacing and tinted grey500; its content
   * description is read from string resources, so screen readers announce it in the current
   * locale.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
                      Icon(
                          painter = painterResource(id = R.drawable.ic_icons_actions_search),
                          contentDescription = stringResource(R.string.content_description_search_icon),
                          modifier = Modifier.size(dimens.spacing.l),
                          tint = Color.grey500
                      )
  }
}
