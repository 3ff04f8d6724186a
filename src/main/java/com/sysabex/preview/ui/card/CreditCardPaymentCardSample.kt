package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CreditCardPaymentCardItem
import com.sysabex.components_preview.R

/**
 * cardTypeImage is 0 while imageResId is a real drawable; errorMessage is set so the card shows
 * its error state.
 */
@Composable
private fun CreditCardPaymentCardSample() {
    CreditCardPaymentCardItem(
        cardType = "cardType",
        maskedCardNo = "maskedCardNo",
        imageResId = R.drawable.ic_sun_tclogo,
        cardTypeImage = 0,
        errorMessage = "Kartın kullanım süresi dolmuş.",
        onSelectedCardChange = {},
    )
}
