/*
 * Immutable string fields describing one recent top-up entry, including its repeat-button URL.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation

data class LastTopUpsItemUiState(
    val packageName: String,
    val paymentName: String,
    val phoneNumber: String,
    val date: String,
    val repeatButtonUrl: String
)
