/*
 * Wraps the bill listing pay action as a no-argument function that forwards to the view model,
 * using the activity captured at construction.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.billslisting

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonActivity
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel

private class BillListingButtonAction(
  private val viewModel: PayBillOfAnotherPersonViewModel,
  private val activity: PayBillOfAnotherPersonActivity
): () -> Unit {
  override fun invoke() {
    viewModel.billListingButtonAction(activity)
  }
}
