package com.ralvetro.data.model.bill

import com.ralvetro.core.util.FormatUtil
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.model.enums.BillPaidStatus

/**
 * The two positional nulls fill constructor slots with no matching value, and invoiceAmount goes
 * in twice: once formatted for display and once raw as amountDecimal.
 */
fun InvoiceDto.toInvoiceUiModel() = InvoiceUiModel(
    invoiceId = this.invoiceId,
    null,
    invoiceDate = this.invoiceDate,
    invoiceDueDate = this.invoiceDueDate,
    invoiceAmount = FormatUtil.formatAmount(this.invoiceAmount),
    period = this.period,
    paidStatus = this.paidStatus,
    null,
    amountDecimal = this.invoiceAmount,
    customerId = this.customerId,
    customerPeriod = this.period
)

val InvoiceUiModel.spinnerTitle: String
    get() = "$monthStr $yearStr"

fun InvoiceUiModel.isBilled() = !isUnbilled()

/**
 * The "billing" and "current" ids mark invoices not yet issued, so they carry no real invoice id.
 */
fun InvoiceUiModel.isUnbilled(): Boolean {
    return (invoiceId == InvoiceIdType.BILLING.text || invoiceId == InvoiceIdType.CURRENT.text)
}

fun InvoiceUiModel.isBilling(): Boolean {
    // Counts as billing only when the id is "billing" and the status is UNDEFINED, or whenever the
    // status is BILLING, whatever the id.
    return (invoiceId == InvoiceIdType.BILLING.text && paidStatus == BillPaidStatus.UNDEFINED) || paidStatus == BillPaidStatus.BILLING
}

val InvoiceUiModel.getCardBoldText: String
    get() {
        return when {
            // Paid bills show the invoice date, open or overdue ones the due date; a null date
            // gives "".
            paidStatus == BillPaidStatus.PAID -> invoiceDate?.let { TDateUtil.formatDateToStr(it) } ?: return ""
            paidStatus == BillPaidStatus.UNPAID || paidStatus == BillPaidStatus.OVERDUE || paidStatus == BillPaidStatus.LEGAL_ACTION -> {
                invoiceDueDate?.let { TDateUtil.formatDateToStr(it) } ?: return ""
            }
            invoiceId == InvoiceIdType.BILLING.text || invoiceId == InvoiceIdType.CURRENT.text
                    || paidStatus == BillPaidStatus.BILLING -> {
                invoiceDate?.let { TDateUtil.formatDateToStr(it) } ?: return ""
            }
            else -> return ""
        }
    }

/**
 * Unbilled invoices send no id, so the request gets null instead of "billing" or "current".
 */
fun InvoiceUiModel.getInvoiceIdForItemisedReq(): String? = if (isUnbilled()) null else invoiceId
