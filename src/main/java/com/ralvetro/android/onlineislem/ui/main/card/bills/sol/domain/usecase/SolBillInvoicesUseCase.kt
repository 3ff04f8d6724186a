package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.mapper.toInvoicesSummaryUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoicesSummaryUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.repository.SolBillRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.sysabex.pagemanager.repository.PageManagerRepository

/** The invoice analysis summary of a billing code: one series per amount type, each with its monthly groups. */
class SolBillInvoicesUseCase @Inject constructor(
    private val solBillRepository: SolBillRepository,
    private val pageManagerRepository: PageManagerRepository,
    @Named("IoDispatcher") private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(billingCode: Long, count: Int = INVOICE_COUNT): Result<List<InvoicesSummaryUiModel>> = withContext(ioDispatcher) {
        solBillRepository.getInvoicesSummary(count, billingCode).map { it.data.orEmpty().toInvoicesSummaryUiModel() }
    }

    companion object {
        /** Months asked for; the analyze chart shows the latest four of them. */
        const val INVOICE_COUNT = 6
    }
}
