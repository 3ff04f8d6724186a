/*
 * One request row: optional title-value pairs plus completed and cancelable flags, both defaulting
 * false.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState

data class TakeoverRequestItem(
    val titleValueList: List<Pair<String, String>>? = null,
    val isCompleted: Boolean = false,
    val isCancelable: Boolean = false,
)
