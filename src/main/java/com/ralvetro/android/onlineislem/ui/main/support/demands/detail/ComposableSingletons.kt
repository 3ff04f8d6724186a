/*
 * Holds one shared composable lambda that draws the large right-arrow drawable tinted with the
 * theme's grey500.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500

internal object ComposableSingletons {
    object DemandDetailScreenKt {
        /**
         * As a val inside an object, the lambda is created once and every caller reuses the same
         * instance; the null content description marks the arrow as decorative.
         */
        val arrowIcon: @Composable () -> Unit =
            {
                Image(
                    painter = painterResource(id = R.drawable.ic_icons_arrow_large_right),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.grey500)
                )
            }
    }
}
