/*
 * Loads the bill list for the given request type from the repository, maps every entry to a UI
 * model and converts the response state into a Result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolInvoiceUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.mapper.toInvoiceUiModelList
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.bill.BillRepository
import javax.inject.Inject

class GetSolMyBillsUseCase @Inject constructor(
    private val billRepository: BillRepository
) {
    suspend operator fun invoke(requestType: BillRequestType): Result<List<SolInvoiceUiModel>> {
        return when (val responseState = billRepository.getMyBillsSuspend(requestType)) {
            is ResponseState.Success -> {
                Result.success(responseState.data.toInvoiceUiModelList())
            }

            is ResponseState.Error -> {
                // The Error state's message becomes the message of the failure's Throwable.
                Result.failure(Throwable(responseState.errorMessage))
            }

            else -> {
                // Every other response state fails with a Throwable that has no message.
                Result.failure(Throwable())
            }
        }
    }
}
