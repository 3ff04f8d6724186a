/*
 * Pairs an optional saved Paycell card with an optional newly entered one.
 */
package com.sysabex.payment.data.model

import com.sysabex.payment.data.remote.dto.response.CardInfo

data class LastActivePaycellCardInfo(
    var savedCardData: CardInfo? = null,
    var newCardData: PaycellNewCardObject? = null
)
