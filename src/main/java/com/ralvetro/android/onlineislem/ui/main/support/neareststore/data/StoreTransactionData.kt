/*
 * One store transaction with a title, image URL and deeplink, all nullable; @Keep preserves the
 * field names.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data

import androidx.annotation.Keep

@Keep
data class StoreTransactionData (
    var imageUrl: String?,
    var transactionTitle: String?,
    var deeplink: String?
)
