/*
 * Suspends while collecting smart-transaction events, handing each to a
 * BirthdayDialogEventCollector for this activity.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.SmartTransactionsEventBus

internal suspend fun MainActivity.observeBirthdayDialogEvent() {
    SmartTransactionsEventBus.smartTransactionEvents.collect(
        BirthdayDialogEventCollector(this)
    )
}
