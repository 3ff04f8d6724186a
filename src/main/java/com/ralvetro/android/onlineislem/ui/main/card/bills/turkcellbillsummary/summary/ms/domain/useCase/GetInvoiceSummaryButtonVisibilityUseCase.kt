/*
 * Asks the bill repository which invoice summary buttons to show for one invoice date and maps the
 * reply to a UI model.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase

import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.network.repositories.bill.BillRepository
import javax.inject.Inject

class GetInvoiceSummaryButtonVisibilityUseCase @Inject constructor(
    private val billRepository: BillRepository
) {
    /**
     * The pattern keeps only the day, so two timestamps on the same day send the same request.
     */
    private val dateFormat = "yyyy-MM-dd"
    suspend operator fun invoke(
        invoiceDate: Long
    ): Result<InvoiceSummaryButtonVisibilityUiModel> {
        val date = TDateUtil.formatDateToStr(invoiceDate, dateFormat)
        // A null data field is treated as a failure, and repository errors are returned as they
        // are.
        return billRepository.getInvoicesSummaryButtonVisibility(date).fold(
            onSuccess = {
                val data = it.data
                if (data != null) {
                    Result.success(data.toUiModel())
                } else {
                    Result.failure(Exception())
                }
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }
}
