/*
 * Holds one debt entry: its type, label, optional amount with display text, and popup texts.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import androidx.annotation.Keep

@Keep
class TkuDebt

constructor(
    var type: String = "",
    val label: String = "",
    var amount: Double? = null,
    var amountFormatted: String = "",
    val popupTitle: String = "",
    val popupDescription: String = ""
)
