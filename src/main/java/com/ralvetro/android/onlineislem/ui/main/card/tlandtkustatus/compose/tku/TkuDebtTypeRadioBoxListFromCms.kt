/*
 * Pairs a list of debts with the debt type currently selected among them.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import androidx.annotation.Keep

@Keep
data class TkuDebtTypeRadioBoxListFromCms(
    val selectedType: String,
    val debts: List<TkuDebt>
)
