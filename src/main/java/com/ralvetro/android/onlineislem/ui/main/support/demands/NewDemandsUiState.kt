/*
 * Screen state that lists extra text box rows; empty by default.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

data class NewDemandsUiState(
    val additionalTextBoxList: List<AdditionalTextBoxListItem> = listOf()
)
