/*
 * Tap handler for an account card that stores its index in the view model, through
 * setSelectedMySubscriptionIndex when pageType is 0 and through setSelectedSubscriptionIndex
 * otherwise.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel

private class AccountItemCardNestedSelectAction(
    private val pageType: Int,
    private val viewModel: PayBillOfAnotherPersonViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Any pageType other than 0, negative values included, takes the else branch.
        if (pageType == 0) {
            viewModel.setSelectedMySubscriptionIndex(index)
        } else {
            viewModel.setSelectedSubscriptionIndex(index)
        }
    }
}
