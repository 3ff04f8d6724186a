/*
 * Renders one entry of a list of group open-invoice responses as an AccountItemCard with pageType
 * 0, the list index, the screen state and the view model. The card's id and total are read from
 * the entry and the view model.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.GroupOpenInvoiceResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonScreenUiState
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment

@Composable
internal fun LazyItemScope.GroupOpenInvoiceItemContent(
    items: List<GroupOpenInvoiceResponse>,
    index: Int,
    uiState: PayBillOfAnotherPersonScreenUiState,
    viewModel: PayBillOfAnotherPersonViewModel
) {
    // The index must be valid for items or this lookup throws, so it has to come from the same
    // list the lazy list iterates.
    val response = items[index]
    // The id is the msisdn of the first groupOpenInvoiceList entry, or an empty string when the
    // list or that msisdn is null. The total comes from getMySubscriberTotal for the same index.
    AccountItemCard(
        state = uiState,
        model = viewModel,
        pageType = 0,
        index = index,
        type = ConstantsForPayment.getCMS_KEY_OTHER_BILL_PAYMENT_SYSABEX_TEXT(),
        id = response.groupOpenInvoiceList?.get(0)?.msisdn ?: "",
        total = viewModel.getMySubscriberTotal(index)
    )
}
