/*
 * Renders one HorizontalCardWithIcon with fixed sample arguments, through an object whose operator
 * invoke acts as a composable function.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.HorizontalCardWithIcon

object CardContainersComponents33 {
    @Composable
    operator fun invoke() {
        HorizontalCardWithIcon(
            icon = 0,
            viewIdPrefix = "preview"
        )
    }

}
