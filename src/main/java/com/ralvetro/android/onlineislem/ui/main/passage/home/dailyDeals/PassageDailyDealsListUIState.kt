/*
 * Immutable snapshot of the daily deals screen. The defaults give an empty, idle, error-free
 * state, and a null shouldShowRemaining means no success result has been applied yet.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals

import com.ralvetro.data.model.card.Duration
import com.ralvetro.data.model.passageDailyDeals.PassageDailyDealsItem

data class PassageDailyDealsListUIState(
    val headerTitle: String = "",
    val duration: Duration? = null,
    val timeUp: String = "",
    val shouldShowRemaining: Boolean? = null,
    val productList: List<PassageDailyDealsItem>? = null,
    val isLoading: Boolean = false,
    val shouldOpenLoginPage: Boolean = false,
    val errorMessage: String? = null,
)
