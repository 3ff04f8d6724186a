/*
 * Reports whether automatic bill payment is set up, answering false at once for accounts flagged
 * by isSolAccount and otherwise asking BillRepository.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.data.extensions.toResult
import com.ralvetro.data.network.repositories.bill.BillRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetAutoPaymentUseCase @Inject constructor(
    private val billRepository: BillRepository
) {

    suspend operator fun invoke(isSolAccount: Boolean): Result<Boolean> {
        if (isSolAccount)
            return Result.success(false)

        // A successful response counts as enabled only when autoPaymentInfoList is non-null and
        // non-empty, so a null body yields false; a failure passes through unchanged.
        return billRepository.checkAutoPaymentSuspend().toResult()
            .fold(
                onSuccess = {
                    Result.success(!it?.autoPaymentInfoList.isNullOrEmpty())
                },
                onFailure = {
                    Result.failure(it)
                }
            )
    }
}
