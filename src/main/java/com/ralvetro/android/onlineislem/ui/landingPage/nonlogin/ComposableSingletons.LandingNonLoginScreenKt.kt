/*
 * Holds four fixed composable lambdas that each draw a flag icon for the non-login landing screen:
 * lambda_1 and lambda_3 draw the Turkish flag, and lambda_2 and lambda_4 draw the English flag.
 * Because they are vals on an object, each lambda is created once and the same instance is
 * returned on every read. Each icon takes its painter and accessibility label from app resources
 * and gets a fixed id string through setId.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.nonlogin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

object `ComposableSingletons$LandingNonLoginScreenKt` {
  /**
   * The tint is Color.Unspecified, so the flag drawable keeps its own colors instead of taking the
   * surrounding content color.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_tr_flag),
      contentDescription = stringResource(R.string.content_description_turkish_flag),
      modifier = Modifier.setId("ui-landing-page-non-login-screen-flag-Turkish"),
      tint = Color.Unspecified,
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_en_flag),
      contentDescription = stringResource(R.string.content_description_english_flag),
      modifier = Modifier.setId("ui-landing-page-non-login-screen-flag-English"),
      tint = Color.Unspecified,
    )
  }

  internal val lambda_3: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_tr_flag),
      contentDescription = stringResource(R.string.content_description_turkish_flag),
      modifier = Modifier.setId("ui-landing-page-non-login-screen-flag-Turkish"),
      tint = Color.Unspecified,
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_en_flag),
      contentDescription = stringResource(R.string.content_description_english_flag),
      modifier = Modifier.setId("ui-landing-page-non-login-screen-flag-English"),
      tint = Color.Unspecified,
    )
  }
}
