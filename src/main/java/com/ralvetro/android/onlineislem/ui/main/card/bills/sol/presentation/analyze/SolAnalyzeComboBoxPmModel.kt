/*
 * Holds an optional title and an optional list of strings, both null by default.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze

data class SolAnalyzeComboBoxPmModel(
    val title: String? = null,
    val values: List<String>? = null
)
