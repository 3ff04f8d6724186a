/*
 * Shows one PaymentInfoBox with placeholder title and description text and a drawable from the
 * preview module's own R class. Removing ic_sim_square would break compilation.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.PaymentInfoBox
import com.sysabex.components_preview.R

object CardContainersComponents36 {
    @Composable
    operator fun invoke() {
        PaymentInfoBox(
            viewId = "SampleViewId",
            title = "title",
            description = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget.",
            drawableResId = R.drawable.ic_sim_square
        )
    }

}
