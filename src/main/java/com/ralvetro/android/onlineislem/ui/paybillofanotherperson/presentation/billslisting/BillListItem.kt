/*
 * Renders one bill row of a lazy list: for a list index it casts the element to InvoiceData and
 * passes its date and amount to BillRow, together with the shared screen state, the view model and
 * the multiple-selection flag.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.billslisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonScreenUiState
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel
import com.sysabex.payment.data.remote.dto.response.InvoiceData

private class BillListItem(
  private val items: List<*>,
  private val uiState: PayBillOfAnotherPersonScreenUiState,
  private val viewModel: PayBillOfAnotherPersonViewModel,
  private val isMultiple: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // Throws if the element at this index is not InvoiceData, so the list must hold only
    // InvoiceData items.
    val item = items[index] as InvoiceData
    BillRow(
      uiState, viewModel, index, item.invoiceDate, item.amount, isMultiple
    )
  }
}
