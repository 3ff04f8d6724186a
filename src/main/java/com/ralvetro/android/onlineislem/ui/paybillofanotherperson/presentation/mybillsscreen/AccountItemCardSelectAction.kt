/*
 * Tap action holding a fixed index that it passes to the view model on invoke, with pageType
 * choosing the setter.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel

private class AccountItemCardSelectAction(
    private val pageType: Int,
    private val viewModel: PayBillOfAnotherPersonViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Only pageType 0 goes to setSelectedMySubscriptionIndex, and every other value goes to
        // setSelectedSubscriptionIndex.
        if (pageType == 0) {
            viewModel.setSelectedMySubscriptionIndex(index)
        } else {
            viewModel.setSelectedSubscriptionIndex(index)
        }
    }
}
