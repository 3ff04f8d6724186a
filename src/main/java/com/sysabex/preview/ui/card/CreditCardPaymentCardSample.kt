/*
 * Previews CreditCardPaymentCardItem with placeholder card type and masked number, the logo
 * drawable as end icon, index 0, a Turkish expired-card message and a no-op click.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CreditCardPaymentCardItem
import com.sysabex.components_preview.R

@Composable
internal fun CreditCardPaymentCardSample() {
    CreditCardPaymentCardItem(
        cardType = "cardType",
        maskedCardNo = "maskedCardNo",
        endIcon = R.drawable.ic_sun_tclogo,
        index = 0,
        expiredCardErrorText = "Kartın kullanım süresi dolmuş.",
        onClickLastIcon = {},
    )
}
