/*
 * Renders one VerticalCardWithIcon with fixed sample arguments, through an object whose operator
 * invoke acts as a composable function.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.VerticalCardWithIcon

object CardContainersComponents35 {
    @Composable
    operator fun invoke() {
        VerticalCardWithIcon(
            icon = 0,
            viewIdPrefix = "preview"
        )
    }

}
