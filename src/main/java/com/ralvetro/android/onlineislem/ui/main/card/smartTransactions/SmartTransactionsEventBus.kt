/*
 * Process-wide signal for smart-transaction events. It has no replay or buffer, so
 * sendTransactionEvent suspends until current collectors receive it. When no collector is active,
 * the event is lost.
 */
package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@StabilityInferred(parameters = 0)
object SmartTransactionsEventBus {

    private val _smartTransactionEvents = MutableSharedFlow<Unit>()
    val smartTransactionEvents: SharedFlow<Unit> =
        _smartTransactionEvents.asSharedFlow()

    suspend fun sendTransactionEvent() {
        _smartTransactionEvents.emit(Unit)
    }
}
