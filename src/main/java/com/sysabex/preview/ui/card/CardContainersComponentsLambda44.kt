package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.RecurringOrderItem

/**
 * Preview of a recurring order row with a masked card number and its error text together, so both
 * strings are on screen; clicks do nothing.
 */
internal val CardContainersComponentsLambda44: @Composable () -> Unit =
{
    RecurringOrderItem(
        title = "Faturasız Paket Yükleme",
        subtitle1 = "533 000 00 00",
        subtitle2 = "Çekici Fırsat 4 GB",
        subtitle3 = "Yenileme Tarihi",
        subtitle4 = "25 Ocak 2022",
        paymentName = "Wings",
        cardNumber = "524337****123456",
        cardNumberError = "Kart bilgisi bulunamadı.",
        startIcon = com.ralvetro.android.onlineislem.core.ui.compose.R.drawable.ic_logo_payment_paycell_card,
        sampleId = "ui-main-recurring-order-item-1",
        onClick = {}
    )
}
