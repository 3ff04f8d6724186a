/*
 * Holds the list of store transaction entries, with @Keep preserving its names.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data

import androidx.annotation.Keep

@Keep
data class StoreTransactionCmsDto (
    var storeTransactions: List<StoreTransactionData>,
)
