/*
 * Derives display values from an InvoiceCardUIState without storing them: the number of open
 * invoices, and the dashboard icon, which depends on that number.
 */
@file:JvmName("BillCardMSViewModelKt")

package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation

import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.bill.InvoiceIdType
import com.ralvetro.data.model.enums.BillPaidStatus

val InvoiceCardUIState.unPaidCount: Int
    get() {
        // Counts UNPAID, OVERDUE and LEGAL_ACTION invoices; a null list gives a null count, which
        // orZero replaces.
        return this.invoiceList?.count {
            it.paidStatus == BillPaidStatus.UNPAID ||
                    it.paidStatus == BillPaidStatus.OVERDUE ||
                    it.paidStatus == BillPaidStatus.LEGAL_ACTION
        }.orZero()
    }

val InvoiceCardUIState.dashboardIcon: Int
    get() {
        // The error icon appears only when a selected invoice exists, is not BILLING, is not
        // UNDEFINED with the BILLING id text, and unPaidCount > 0; for example, no selection gives
        // the check icon.
        return if (
            selectedInvoice != null &&
            selectedInvoice.paidStatus != BillPaidStatus.BILLING &&
            (selectedInvoice.paidStatus != BillPaidStatus.UNDEFINED ||
                    selectedInvoice.invoiceId != InvoiceIdType.BILLING.text)
        ) {
            if (this.unPaidCount > 0)
                R.drawable.icons_info_error_filled
            else
                R.drawable.icons_check_round_filled
        } else {
            R.drawable.icons_check_round_filled
        }
    }
