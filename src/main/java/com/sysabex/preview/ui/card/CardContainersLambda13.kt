/*
 * Draws a FilledPaymentTypeCard with a title, a right-side clickable label, a masked card number,
 * a drawable icon and a Turkish error text about an expired card.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.FilledPaymentTypeCard
import com.sysabex.components_preview.R

internal object CardContainersLambda13 {
    @Composable
    operator fun invoke() {
        // No click handler is passed, so the right-side label uses whatever default the card
        // defines. The masked number is passed through already formatted in groups of four.
        FilledPaymentTypeCard(
            viewId = "SampleViewId",
            title = "Kredi Kartı/ Banka Kartı ile Öde",
            rightClickableText = "Değiştir",
            maskedCardNumber = "123* **** **** *789",
            paymentIcon = R.drawable.ic_payment_masterpass_24,
            invalidCardErrorText = "Kartın son kullanma tarihi geçmiş."
        )
    }
}
