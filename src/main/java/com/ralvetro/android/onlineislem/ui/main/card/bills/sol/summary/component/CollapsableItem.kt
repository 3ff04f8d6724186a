/*
 * Holds one bill summary row: amount and description text, nested sub-detail rows, and an optional
 * service detail button.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.component

import com.ralvetro.core.model.ButtonDto

data class CollapsableItem(
    val amount: String?,
    val description: String?,
    val subDetails: List<CollapsableItem>,
    val serviceDetailButton: ButtonDto?
)
