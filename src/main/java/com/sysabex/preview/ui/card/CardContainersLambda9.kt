package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.sysabex.components_preview.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.TooltipCard

internal object CardContainersLambda9 {
    val lambda = composableLambdaInstance(
        key = -369769067,
        tracked = false,
    ) @Composable {
        // tooltipRes comes from this module's R, so the drawable must exist in its resources.
        TooltipCard(
            tooltipRes = R.drawable.ic_star_empty,
            title = "Tooltip Title",
            content = "Tooltip uzun uzun description :D ancak bu kadar uzun",
        )
    }
}
