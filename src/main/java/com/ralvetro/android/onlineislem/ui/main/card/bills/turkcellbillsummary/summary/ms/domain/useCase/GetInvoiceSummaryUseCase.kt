/*
 * Builds the invoice summary screen model. It reads the native bill page manager settings, uses
 * the active account's type to decide whether the analysis button is shown, fetches the invoice
 * summary and maps each visible detail and sub item into UI models. For every detail that has an
 * offer id, it also calls GetServiceFullUrlUseCase, so one invocation can make several requests in
 * sequence. A failed summary call becomes Result.failure, while a failed URL lookup only leaves
 * that detail without a service button.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase

import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.core.util.FormatUtil
import com.ralvetro.data.model.account.isHybrid
import com.ralvetro.data.model.account.isOnlyCorporate
import com.ralvetro.data.model.account.isOnlyIndividual
import com.ralvetro.data.model.account.isSuperBox
import com.ralvetro.data.model.bill.InvoiceSummaryDto
import com.ralvetro.data.model.bill.shouldBeShownUser
import com.ralvetro.data.network.repositories.bill.BillRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getBoolProperty
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject

class GetInvoiceSummaryUseCase @Inject constructor(
    private val billRepository: BillRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val serviceFullUrlUseCase: GetServiceFullUrlUseCase
) {
    /**
     * Details whose level1Id equals this value get the Paycell button built from page manager
     * labels.
     */
    private val PAYCELL_LEVEL1_ID = "17"
    /**
     * Page manager boolean keys, one per account type, that decide whether the analysis button is
     * shown.
     */
    private val showAnalyseButtonIndividualKey = "bill.analysis.button.available.individual"
    private val showAnalyseButtonCorporateKey = "bill.analysis.button.available.corporate"
    private val showAnalyseButtonHybridKey = "bill.analysis.button.available.hybrid"
    private val showAnalyseButtonSuperBoxKey = "bill.analysis.button.available.superbox"
    /**
     * Returns success only when the summary call succeeds and carries non-null data.
     */
    suspend operator fun invoke(invoiceId: String): Result<InvoiceSummaryUiModel> {
        // Loaded once and shared by the analysis-button decision and the Paycell labels, so a null
        // page manager yields false and null labels.
        val pageManager = pageManagerRepository.getPageManager(PageManager.NativeBillPageManager.getPageManager())

        // The checks run in order and the first matching account type wins. No active account, a
        // null page manager or an unmatched type all end as false through orFalse.
        val showAnalyseButton = with(AccountUtils.getActiveAccount(true)) {
            when {
                this == null -> null
                this.isOnlyIndividual() -> pageManager?.getBoolProperty(showAnalyseButtonIndividualKey)
                this.isOnlyCorporate() -> pageManager?.getBoolProperty(showAnalyseButtonCorporateKey)
                this.isHybrid() -> pageManager?.getBoolProperty(showAnalyseButtonHybridKey)
                this.isSuperBox() -> pageManager?.getBoolProperty(showAnalyseButtonSuperBoxKey)
                else -> false
            }
        }.orFalse()

        billRepository.getInvoiceSummary(invoiceId).let {
            if (it.isSuccess) {
                val response = it.getOrThrow()
                // A successful call with null data is still reported as a failure, with an empty
                // exception.
                val invoiceDetailDto: InvoiceSummaryDto = response.data ?: return Result.failure(Exception())
                return Result.success(
                    InvoiceSummaryUiModel(
                        invoiceDate = invoiceDetailDto.invoiceDate,
                        invoiceSummaryDetails = invoiceDetailDto.invoiceSummaryDetails?.mapNotNull { invoiceSummaryDetailDto ->
                            if (invoiceSummaryDetailDto.shouldBeShownUser().not()) return@mapNotNull null
                            // Details rejected by shouldBeShownUser were already dropped. Each
                            // kept one resolves its own buttons and sub items below.
                            InvoiceSummaryDetailUiModel(
                                cpcmOfferId = invoiceSummaryDetailDto.cpcmOfferId,
                                level1Id = invoiceSummaryDetailDto.level1Id,
                                level2Id = invoiceSummaryDetailDto.level2Id,
                                amount = FormatUtil.formatAmount(invoiceSummaryDetailDto.amount),
                                mainTitle = invoiceSummaryDetailDto.mainTitle,
                                serviceButton = invoiceSummaryDetailDto.cpcmOfferId?.let { cpcmOfferId ->
                                    val serviceFullUrlResponse = serviceFullUrlUseCase.invoke(cpcmOfferId)
                                    // A failed lookup leaves this button null without failing the
                                    // summary. A successful lookup with null data still gives a
                                    // button whose url is null.
                                    if (serviceFullUrlResponse.isSuccess) {
                                        ButtonDto(
                                            url = serviceFullUrlResponse.getOrThrow()
                                        )
                                    } else {
                                        null
                                    }
                                },
                                paycellButton = if (invoiceSummaryDetailDto.level1Id == PAYCELL_LEVEL1_ID) {
                                    // The labels are null when the page manager could not be
                                    // loaded.
                                    ButtonDto(
                                        title = pageManager?.getLabel("bill.analysis.paycell.button.title"),
                                        androidAppUrl = pageManager?.getLabel("bill.analysis.paycell.button.android.app.url"),
                                        androidPlayStoreUrl = pageManager?.getLabel("bill.analysis.paycell.button.android.playstore.url")
                                    )
                                } else {
                                    null
                                },
                                subItems = invoiceSummaryDetailDto.subItems?.mapNotNull { subItem ->
                                    when {
                                        // Each visible sub item becomes a list of zero or more
                                        // rows, which flatten merges. Hidden ones map to null and
                                        // mapNotNull drops them. For example, a titled item, a
                                        // hidden one and an untitled one with two visible children
                                        // give three rows.
                                        subItem.shouldBeShownUser() -> {
                                            when {
                                                !subItem.subTitle.isNullOrBlank() -> {
                                                    listOf(subItem.toInvoiceSummaryDetailSubItemUiModel())
                                                }
                                                // With no title, the description is copied into
                                                // subTitle so the row still has a heading.
                                                !subItem.subDesc.isNullOrBlank() -> {
                                                    listOf(subItem.toInvoiceSummaryDetailSubItemUiModel().apply {
                                                        this.subTitle = this.subDesc
                                                    })
                                                }
                                                // Without title or description, the visible nested items are shown, titled by their description
                                                !subItem.subItems.isNullOrEmpty() -> {
                                                    // Only one level of nesting is expanded, and the
                                                    // children's own subItems are not examined.
                                                    subItem.subItems?.filter { it.shouldBeShownUser() }?.map { it.toInvoiceSummaryDetailSubItemUiModel().apply { this.subTitle = this.subDesc } }
                                                }
                                                else -> emptyList()
                                            }
                                        }
                                        else -> null
                                    }
                                }?.flatten().orEmpty()
                            )
                        }.orEmpty(),
                        totalAmount = FormatUtil.formatAmount(invoiceDetailDto.totalAmount),
                        showAnalyseButton = showAnalyseButton
                    )
                )
            } else {
                // The repository's exception is kept when present, otherwise an empty one is used.
                return Result.failure(it.exceptionOrNull() ?: Exception())
            }
        }
    }
}
