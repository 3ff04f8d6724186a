/*
 * Holds one fixed composable lambda, created once and reused on every read, that draws the
 * arrow_spinner icon from the core compose module's resources with extra-small theme padding.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.nonlogin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

object `ComposableSingletons$LandingPageNonLoginHeaderKt` {
  /**
   * The contentDescription is null, so accessibility services treat the arrow as decorative and
   * skip it.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.arrow_spinner),
      contentDescription = null,
      modifier = Modifier.padding(dimens.spacing.xs),
    )
  }
}
