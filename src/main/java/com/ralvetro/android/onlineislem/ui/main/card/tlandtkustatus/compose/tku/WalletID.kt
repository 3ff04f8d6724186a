/*
 * Pairs each wallet with an integer id; @Keep preserves it under shrinking.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import androidx.annotation.Keep

@Keep
enum class WalletID(val id: Int) {
    PAYCELL(1),
    MASTERPASS(2)
}
