/*
 * Holds a RecurringOrderItem sample filled with a phone number, package, renewal date and masked
 * card details, and CardContainersComponentsLambda46 renders it inside MaterialTheme.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.RecurringOrderItem

/**
 * creditCardInfoErrorText is passed even though the card name and number are set, so whether it
 * shows is up to RecurringOrderItem, and onDeleteClick is empty.
 */
internal val CardContainersComponentsLambda44: @Composable () -> Unit =
{
    RecurringOrderItem(
        title = "Faturasız Paket Yükleme",
        msisdn = "533 000 00 00",
        packageName = "Çekici Fırsat 4 GB",
        renewDateLabel = "Yenileme Tarihi",
        renewDate = "25 Ocak 2022",
        creditCardName = "Wings",
        creditCardNumber = "524337****123456",
        creditCardInfoErrorText = "Kart bilgisi bulunamadı.",
        cardTypeLogoResId = com.ralvetro.android.onlineislem.core.ui.compose.R.drawable.ic_logo_payment_paycell_card,
        viewId = "ui-main-recurring-order-item-1",
        onDeleteClick = {}
    )
}
