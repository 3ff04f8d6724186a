package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions

import com.ralvetro.data.model.smarttransaction.SmartTransactionDTO

/**
 * What the smart transactions card shows: shimmer while loading, the list, or nothing on error.
 */
sealed class SmartTransactionsUIState {
    data object Loading : SmartTransactionsUIState()
    data class SmartTransactionsList(val list: List<SmartTransactionDTO>) : SmartTransactionsUIState()
    data class Error(val errorMessage: String) : SmartTransactionsUIState()
}
