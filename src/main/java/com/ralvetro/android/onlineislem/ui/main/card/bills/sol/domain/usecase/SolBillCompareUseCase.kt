/*
 * Fetches the comparison of two invoices of one billing code on the IO dispatcher and maps the
 * response data into an InvoicesCompareUiModel.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.CompareRequestDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.mapper.toInvoicesCompareUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoicesCompareUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.repository.SolBillRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The item-by-item comparison of two invoices of a billing code (null when the answer has no data). */
class SolBillCompareUseCase @Inject constructor(
    private val solBillRepository: SolBillRepository,
    @Named("IoDispatcher") private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Callers may call it from any dispatcher, since withContext moves the work onto the IO one; a
     * failed repository Result stays a failure.
     */
    suspend operator fun invoke(
        billingCode: Long,
        firstInvoiceDate: String,
        secondInvoiceDate: String
    ): Result<InvoicesCompareUiModel?> = withContext(ioDispatcher) {
        // The request takes the billing code and the two dates in this order; a success whose data
        // is null gives a null model rather than a failure.
        solBillRepository.getCompareInvoices(CompareRequestDto(billingCode, firstInvoiceDate, secondInvoiceDate))
            .map { it.data?.toInvoicesCompareUiModel() }
    }
}
