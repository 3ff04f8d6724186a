/*
 * Requests on-demand invoices for a customer number and maps the response state into a Result.
 * Unlike the detail summary use case, it returns the whole mapped list and not just its first
 * element.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolInvoiceUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.mapper.toInvoiceUiModelList
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.bill.BillRepository
import javax.inject.Inject

class GetSolOnDemandInvoiceUseCase @Inject constructor(
    private val billRepository: BillRepository
) {
    suspend operator fun invoke(customerNo: String): Result<List<SolInvoiceUiModel>> {
        return when (val responseState = billRepository.getOnDemandInvoiceSuspend(customerNo)) {
            is ResponseState.Success -> {
                Result.success(responseState.data.toInvoiceUiModelList())
            }

            is ResponseState.Error -> {
                Result.failure(Throwable(responseState.errorMessage))
            }

            else -> {
                // Every state other than Success or Error fails without a message.
                Result.failure(Throwable())
            }
        }
    }
}
