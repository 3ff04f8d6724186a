/*
 * Tap action that forwards each invocation to the view model's myBillsScreenButtonAction and keeps
 * no state besides that reference.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel

private class BottomAreaMyBillsAction(
    private val viewModel: PayBillOfAnotherPersonViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.myBillsScreenButtonAction()
    }
}
