/*
 * Opens the payment screen for one bill when the bill summary data arrives, then detaches itself.
 * It finds the bill matching invoicePeriod in the received response and resolves that bill's
 * period by its invoice id. Both feed a single-entry BillPayment, which goes to PaymentActivity
 * along with the view model's invoice-list flag.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.lifecycle.Observer

import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.getBillFromInvoicePeriod
import com.ralvetro.data.model.response.getBillPeriodFromInvoiceId
import com.ralvetro.data.util.AccountUtils
import com.sysabex.payment.presentation.paymentConfirm.BillPayment

class BillResponseObserver(
    private val invoicePeriod: String,
    private val activity: MainActivity
) : Observer<BillResponseDto> {

    override fun onChanged(value: BillResponseDto) {
        // bill list is available here
        val selectedBill = value.getBillFromInvoicePeriod(
            invoicePeriod
        )

        // When no bill matches the period, no screen opens, but the observer is still removed at
        // the end.
        selectedBill?.let {
            val selectedBillPeriod = value.getBillPeriodFromInvoiceId(
                invoiceId = it.invoiceId
            )

            // Each list holds exactly one element, so the payment covers only the selected bill.
            // The date entry is the month text followed directly by the year text.
            val bill = BillPayment(
                amounts = listOf(it.totalAmount.orEmpty()),
                msisdn = AccountUtils.getMsisdn().orEmpty(),
                dateStrList = listOf(
                    selectedBillPeriod?.monthStr + selectedBillPeriod?.yearStr
                ),
                invoiceIdList = listOf(it.invoiceId.toString()),
                invoiceList = null,
                showAutoPaymentCheckbox = null
            )
            // PaymentUtil is given this bill and its due date before the payment screen is
            // launched.
            PaymentUtil.setBillPaymentProvider(it.dueDate, it)
            activity.startActivity(
                PaymentActivity.newIntent(
                    activity,
                    paymentType = bill,
                    isInvoiceListUsingSh = activity.billSummaryViewModel.isInvoiceListUsingMS
                )
            )
        }
        // Removal runs on every emission, so each registration reacts only once and a later
        // refresh of billResponseDto does not reopen payment.
        activity.billSummaryViewModel.billResponseDto.removeObserver(this)
    }

}
