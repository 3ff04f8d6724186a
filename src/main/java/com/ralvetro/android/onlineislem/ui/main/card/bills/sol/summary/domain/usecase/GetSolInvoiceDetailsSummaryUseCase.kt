/*
 * Fetches one invoice's detail summary from the bill repository and turns the response state into
 * a Result. Success data goes through the shared list mapper and only the first element is kept,
 * so an empty mapped list gives a successful null rather than a failure.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolInvoiceUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.mapper.toInvoiceUiModelList
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.bill.BillRepository
import javax.inject.Inject

class GetSolInvoiceDetailsSummaryUseCase @Inject constructor(
    private val billRepository: BillRepository
) {
    suspend operator fun invoke(invoiceId: Long?): Result<SolInvoiceUiModel?> {
        return when (val responseState = billRepository.getInvoiceDetailsSummarySuspend(invoiceId)) {
            is ResponseState.Success -> {
                Result.success(responseState.data.toInvoiceUiModelList().firstOrNull())
            }

            is ResponseState.Error -> {
                Result.failure(Throwable(responseState.errorMessage))
            }

            else -> {
                // Any state other than Success or Error fails with a Throwable that has no
                // message.
                Result.failure(Throwable())
            }
        }
    }
}
