/*
 * Fetches an offer's full service URL from the bill repository and unwraps the response data,
 * passing failures through with an empty exception when none is attached.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase

import com.ralvetro.data.network.repositories.bill.BillRepository
import javax.inject.Inject

class GetServiceFullUrlUseCase @Inject constructor(
    private val billRepository: BillRepository
) {
    suspend operator fun invoke(offerId: String): Result<String?> {
        return billRepository.getServiceFullUrl(offerId = offerId).let {
            if (it.isSuccess) {
                // Success can still carry a null URL when the response data is null.
                Result.success(it.getOrThrow().data)
            } else {
                Result.failure(it.exceptionOrNull() ?: Exception())
            }
        }
    }
}
