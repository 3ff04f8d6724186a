package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.FilledPaymentTypeCard
import com.sysabex.components_preview.R

/**
 * Preview of a filled payment card showing its expired state.
 */
internal object CardContainersLambda13 {
    @Composable
    operator fun invoke() {
        // isCardExpired is true, so expiredCardText is meant to appear; the alias is a masked
        // sample.
        FilledPaymentTypeCard(
            viewId = "SampleViewId",
            showCornerRadius = false,
            text = "Kredi Kartı/ Banka Kartı ile Öde",
            rightText = "Değiştir",
            alias = "123* **** **** *789",
            cardImage = R.drawable.ic_payment_masterpass_24,
            isCardExpired = true,
            expiredCardText = "Kartın son kullanma tarihi geçmiş."
        )
    }
}
