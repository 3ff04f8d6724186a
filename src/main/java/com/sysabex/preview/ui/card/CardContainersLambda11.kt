/*
 * Draws an EmptyPaymentTypeCard with only a view id and one Turkish label. No handler or modifier
 * is passed, so every other parameter takes the card's default.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.EmptyPaymentTypeCard

internal object CardContainersLambda11 {
    @Composable
    operator fun invoke() {
        EmptyPaymentTypeCard(
            viewId = "SampleViewId",
            text = "Kredi Kartı/Banka Kartı ile Öde"
        )
    }
}
