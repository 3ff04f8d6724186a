/*
 * Holds a title and description pair as an immutable value.
 */
package com.ralvetro.android.onlineislem.ui.solrta.contract.model

import androidx.annotation.Keep

@Keep
data class HeaderInfo(
    val title: String,
    val description: String
)
