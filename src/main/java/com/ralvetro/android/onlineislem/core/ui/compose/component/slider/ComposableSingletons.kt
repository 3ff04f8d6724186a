package com.ralvetro.android.onlineislem.core.ui.compose.component.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Shared composable lambdas used by the slider components.
 */
internal object `ComposableSingletons$SliderKt` {
    /**
     * Empty default for optional composable content; invoking it emits nothing, so callers can
     * always call it without a null check.
     */
    val lambda_1: @Composable () -> Unit = {}

    /**
     * Empty default taking an Int; the value is ignored and nothing is drawn.
     */
    val lambda_2: @Composable (Int) -> Unit = {
    }

    // Default item content: a light gray box with the item text centered in it.
    val lambda_3: @Composable (String, Int) -> Unit = { item, _ ->
        Box(
            modifier = Modifier
                .width(300.dp)
                .height(150.dp)
                .background(Color.LightGray),
            contentAlignment = Alignment.Center
        ) {
            // Only the item string is shown; the Int parameter is ignored, so every item gets the
            // same fixed 300 by 150 dp box.
            Text(text = item)
        }
    }
}
