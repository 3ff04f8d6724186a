/*
 * Tap action for one tab that passes the tab's fixed index to the view model's
 * setTabSelectedIndex.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel

private class IsLoginTabSelectAction(
    private val viewModel: PayBillOfAnotherPersonViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.setTabSelectedIndex(index)
    }
}
