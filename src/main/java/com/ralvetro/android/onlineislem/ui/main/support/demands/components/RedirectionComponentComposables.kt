/*
 * Keeps one shared composable used as the failure content of a Glide image. When loading fails, it
 * draws the app icon 80dp wide in a 1:1 square and ignores the failure details.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImageState
import com.ralvetro.android.onlineislem.R

@Suppress("ClassName")
internal object ComposableSingletonsRedirectionComponent {
  // Fallback image shown when the Glide image fails to load
  private val `lambda-1` :
      @Composable BoxScope.(GlideImageState.Failure) -> Unit =
    { _ ->
      Image(painter = painterResource(id = R.drawable.ic_icon),
          contentDescription = stringResource(id =
                R.string.accessibility_demand_redirection_comp_deeplink), modifier =
            Modifier.width(80.dp)
            .aspectRatio(1.0f))
    }
  /**
   * Returns the same stored lambda instance on every call, so callers reuse it instead of creating
   * a new one.
   */
  internal fun getLambda_1(): @Composable BoxScope.(GlideImageState.Failure) -> Unit =
      ComposableSingletonsRedirectionComponent.`lambda-1`
}
