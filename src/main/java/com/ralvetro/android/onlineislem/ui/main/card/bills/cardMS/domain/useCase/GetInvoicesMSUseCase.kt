/*
 * Builds the card-bill list shown to the user: it fetches up to count invoice periods from the
 * bill repository, loads display labels from two page managers in parallel, and maps each period
 * into an InvoiceUiModel with titles, status texts, date parts and payment flags filled in. A
 * failed period fetch is returned as a failure before any labels are loaded. Labels are gathered
 * into local variables first because every mapped invoice reads the same set. A missing page
 * manager leaves its labels as empty strings rather than failing.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase

import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.model.bill.InvoiceIdType
import com.ralvetro.data.model.bill.InvoiceUiModel
import com.ralvetro.data.model.bill.isBilling
import com.ralvetro.data.model.bill.isUnbilled
import com.ralvetro.data.model.bill.toInvoiceUiModel
import com.ralvetro.data.model.enums.BillPaidStatus
import com.ralvetro.data.network.repositories.bill.BillRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetInvoicesMSUseCase @Inject constructor(
    private val billRepository: BillRepository,
    private val pageManagerRepository: PageManagerRepository
) {
    suspend operator fun invoke(count: Int): Result<List<InvoiceUiModel>> {
        val invoicePeriods = billRepository.getInvoicePeriods(count).getOrElse { return Result.failure(it) }

        var onBillingText = ""
        var noOpenInvoiceText = ""
        var openInvoicesText = ""
        var legalActionText = ""
        var billCardPaymentDateName = ""
        var currentAmountBillTitle = ""
        var currentDuringBillTitle = ""
        var latestBillTitle = ""
        var billPaidText = ""
        var nextBillingDateText = ""

        // coroutineScope waits for both async label loads, so the two requests run concurrently
        // and the labels are all set before mapping begins; if either load throws, the scope
        // rethrows out of invoke.
        coroutineScope {
            val nativeSysabexRedesignPageManagerDeferred = async {
                pageManagerRepository.getPageManager(PageManager.NativeSysabexRedesignPageManager.pageManager)
            }

            val nativeBillPageManagerDeferred = async {
                pageManagerRepository.getPageManager(PageManager.NativeBillPageManager.pageManager)
            }

            nativeSysabexRedesignPageManagerDeferred.await()?.let {
                billPaidText = it.getLabel("bill.paid.text")
                nextBillingDateText = it.getLabel("bill.card.v2.nextbilling.date")
                currentAmountBillTitle = it.getLabel("redesign.bill.card.currentamount.title")
            }

            nativeBillPageManagerDeferred.await()?.let {
                onBillingText = it.getLabel("dashboard.isbilling.text")
                noOpenInvoiceText = it.getLabel("bill.card.no.openInvoices.text")
                openInvoicesText = it.getLabel("bill.card.openInvoices.text")
                legalActionText = it.getLabel("overview.legal.action")
                billCardPaymentDateName = it.getLabel("bill.card.payment.date.name")
                currentDuringBillTitle = it.getLabel("bill.card.current.during.billed.title")
                latestBillTitle = it.getLabel("bill.card.current.lastBilled.title")
            }
        }

        // Counted over all returned periods, before the take(count) below trims the list; UNPAID,
        // OVERDUE and LEGAL_ACTION all count as open.
        val openInvoiceCount =
            invoicePeriods.data
                ?.count { it.paidStatus == BillPaidStatus.UNPAID || it.paidStatus == BillPaidStatus.OVERDUE || it.paidStatus == BillPaidStatus.LEGAL_ACTION }
                .orZero()

        val invoiceList = invoicePeriods.data?.take(count).orEmpty()
        // First invoice that is neither the current period nor still being billed
        val nearestBillId =
            invoiceList.find { it.invoiceId != InvoiceIdType.CURRENT.text && it.invoiceId != InvoiceIdType.BILLING.text }?.invoiceId

        return Result.success(
            invoiceList.map { invoice ->
                invoice.toInvoiceUiModel().apply {
                    val isLegalAction = paidStatus == BillPaidStatus.LEGAL_ACTION
                    val isCurrent = invoiceId == InvoiceIdType.CURRENT.text
                    // Branch order sets priority: a billing invoice gets the during-billing title
                    // even if it is under legal action, and a legal-action invoice outranks the
                    // current one. Only the nearest non-current, non-billing invoice gets the
                    // latest-bill title; any other invoice gets null.
                    title = when {
                        isBilling() -> currentDuringBillTitle
                        isLegalAction -> legalActionText
                        isCurrent -> currentAmountBillTitle
                        nearestBillId == invoiceId -> latestBillTitle
                        else -> null
                    }
                    // Every non-billing invoice carries the same summary text; with 3 open
                    // invoices, "{0}" in the open-invoices label becomes "3".
                    dashboardText = when {
                        isBilling() -> onBillingText
                        openInvoiceCount > 0 -> openInvoicesText.replace(
                            oldValue = "{0}",
                            newValue = openInvoiceCount.toString()
                        )

                        else -> noOpenInvoiceText
                    }
                    // Unbilled or billing periods show the next-billing-date label, paid ones the
                    // paid label, and all others the payment-date label.
                    preStatementText = when {
                        isUnbilled() || isBilling() -> nextBillingDateText
                        paidStatus == BillPaidStatus.PAID -> billPaidText
                        else -> billCardPaymentDateName
                    }
                    // An invoice without a date gets empty month and year strings.
                    monthStr = invoiceDate?.let { TDateUtil.getMonthName(it) }.orEmpty()
                    yearStr = invoiceDate?.let { TDateUtil.getYear(it) }.orEmpty()
                    showUnpaidIcon =
                        paidStatus == BillPaidStatus.UNPAID ||
                                paidStatus == BillPaidStatus.OVERDUE ||
                                paidStatus == BillPaidStatus.LEGAL_ACTION
                    // The pay button follows the unpaid icon, so it appears for the same three
                    // statuses that are counted as open.
                    showPayNowButton = showUnpaidIcon
                }
            }
        )
    }

}
