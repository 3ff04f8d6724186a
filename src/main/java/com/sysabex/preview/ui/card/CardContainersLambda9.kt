/*
 * Stores a composable lambda that renders TooltipCard with the ic_star_empty drawable from this
 * module's R class and fixed title and description text.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.sysabex.components_preview.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.TooltipCard

internal object CardContainersLambda9 {
    val lambda: @Composable () -> Unit = {
        TooltipCard(
            image = R.drawable.ic_star_empty,
            title = "Tooltip Title",
            description = "Tooltip uzun uzun description :D ancak bu kadar uzun",
        )
    }
}
